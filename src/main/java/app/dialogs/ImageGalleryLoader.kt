package app.dialogs

import androidx.lifecycle.SavedStateHandle
import app.action.CacheEntryHandler
import app.model.AppAction
import gallery.GalleryEvent
import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogViewModel

object ImageGalleryLoader {
    /**
     * Suspend function that loads the gallery content for the event id stored in the saved state.
     *
     * @param model The ViewModel that contains the current gallery state, including data and UI state.
     */
    suspend fun load(model: ImageGalleryDialogViewModel) {
        val savedStateHandle: SavedStateHandle = model.savedStateHandle

        if (!savedStateHandle.contains("eventId")) {
            throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
        }
        val eventId = savedStateHandle.get<Int>("eventId")
            ?: throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")

        val action = model.navigator.handle(CacheEntryHandler.Action.GetCacheEntry(eventId))
            .getOrNull() as? AppAction.OpenGallery

        if (action == null || action.images.isEmpty()) {
            model.uiState.value = GalleryEvent.Error()
        } else {
            model.uiState.value =
                GalleryEvent.UpdateGalleryContent(action)
        }
    }
}
