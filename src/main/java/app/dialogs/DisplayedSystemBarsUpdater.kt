package app.dialogs

import gallery.GalleryEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogViewModel

object DisplayedSystemBarsUpdater {
    /**
     * Suspending function that updates the visibility of system bars in the image gallery.
     *
     * @param model The ViewModel containing the current gallery state, including data and UI state.
     * @param delayMs The delay in milliseconds before updating the visibility.
     */
    suspend fun update(model: ImageGalleryDialogViewModel, delayMs: Long) {
        delay(delayMs)
        model.uiState.update {
            GalleryEvent.UpdateSystemBarVisibility(
                it.data ?: return,
                true
            )
        }
    }
}
