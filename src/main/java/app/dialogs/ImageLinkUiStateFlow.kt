package app.dialogs

import app.action.CacheEntryHandler
import app.model.AppAction
import gallery.ImageLinkState
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.bravazo.dialogs.ui.ImageLinkDialogViewModel

object ImageLinkUiStateFlow {
    /**
     * Collects the UI state of the image link dialog by handling events and errors.
     *
     * This suspend function uses the [model] to fetch the cache entry based on the event id of
     * [ImageLinkDialogViewModel.eventInfo] and processes the result.
     * The result can be either a success or failure, and the state is emitted into the provided [flow].
     *
     * Success state is represented by [ImageLinkState.Success], which contains the image URI and link URI.
     * Error state is represented by [ImageLinkState.Error], which contains optional error details.
     *
     *
     * @param model The [ImageLinkDialogViewModel] which provides access to necessary data and methods for collecting the image link state.
     * @param flow The [FlowCollector] responsible for emitting the UI state.
     */
    suspend fun collectUiState(
        model: ImageLinkDialogViewModel,
        flow: FlowCollector<ImageLinkState>,
    ) {
        val result = model.navigator.handle(
            CacheEntryHandler.Action.GetCacheEntry(model.eventInfo.eventId)
        )

        if (result.isSuccess) {
            val event = result.getOrThrow() as AppAction.ImageLinkDialog
            val imageUri = event.imageUri
            val linkUrl = event.linkUri
            flow.emit(
                if (imageUri.isNullOrEmpty()) {
                    ImageLinkState.Error(imageUri, linkUrl)
                } else {
                    ImageLinkState.Success(imageUri, linkUrl)
                }
            )
        }
        result.exceptionOrNull()?.let { throwable ->
            flow.emit(ImageLinkState.Error(error = throwable))
        }
    }
}
