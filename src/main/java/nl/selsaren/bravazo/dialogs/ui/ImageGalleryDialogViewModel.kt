package nl.selsaren.bravazo.dialogs.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialogs.ImageGalleryLoader
import app.usecase.GalleryUseCase
import data.ContentRepository
import gallery.GalleryEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ImageGalleryDialogViewModel(val savedStateHandle : SavedStateHandle,
                                  navigator: ContentRepository
) : ViewModel(){

    val navigator: GalleryUseCase = navigator

    val uiState: MutableStateFlow<GalleryEvent> = MutableStateFlow<GalleryEvent>(GalleryEvent.InitialEvent(0))
    val state = uiState

    init{
      viewModelScope.launch {
        ImageGalleryLoader(viewModel = this@ImageGalleryDialogViewModel).launch()
      }

    }
}
