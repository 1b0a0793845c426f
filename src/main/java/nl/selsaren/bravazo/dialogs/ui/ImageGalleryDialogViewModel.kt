/*
 * Holds the gallery state in a MutableStateFlow that starts at GalleryEvent.Initial and is filled
 * by ImageGalleryLoader, which is launched once when the view model is created. The dialog writes
 * page changes into the same flow.
 */
package nl.selsaren.bravazo.dialogs.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.CacheEntryHandler
import app.dialogs.ImageGalleryLoader
import gallery.GalleryEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ImageGalleryDialogViewModel(val savedStateHandle : SavedStateHandle,
                                  navigator: CacheEntryHandler
) : ViewModel(){

    val navigator: CacheEntryHandler = navigator

    val uiState: MutableStateFlow<GalleryEvent> = MutableStateFlow<GalleryEvent>(GalleryEvent.Initial())
    /**
     * This is the same flow object as uiState, not a copy.
     */
    val state = uiState

    init{
      // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
      viewModelScope.launch {
        ImageGalleryLoader.load(this@ImageGalleryDialogViewModel)
      }

    }
}
