package nl.selsaren.bravazo.dialogs.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialogs.ImageLinkDialogArgs
import app.dialogs.ImageLinkUiStateFlow
import app.usecase.GalleryUseCase
import data.ContentRepository
import gallery.ImageLinkState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class ImageLinkDialogViewModel(savedStateHandle : SavedStateHandle,
                               navigator: ContentRepository
) : ViewModel() {
    val navigator: GalleryUseCase = navigator

    val eventInfo: ImageLinkDialogArgs
    
    val uiState: StateFlow<ImageLinkState>

    init{
        val eventId: Int
        if (savedStateHandle.contains("eventId")) {
            eventId = savedStateHandle.get<Int>("eventId")
                ?: throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
        } else {
            eventId = -1
        }
        eventInfo = ImageLinkDialogArgs(eventId)

        uiState = flow<ImageLinkState> {
            emitAll(ImageLinkUiStateFlow(viewModel = this@ImageLinkDialogViewModel))
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue= ImageLinkState.InitialState()
            )
    }

  
}
