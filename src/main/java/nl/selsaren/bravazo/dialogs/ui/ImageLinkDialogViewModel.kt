/*
 * Turns the dialog's saved-state arguments into ImageLinkDialogArgs and exposes a StateFlow of
 * ImageLinkState built by ImageLinkUiStateFlow. Collection starts as soon as the view model exists
 * and lives in viewModelScope.
 */
package nl.selsaren.bravazo.dialogs.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialogs.ImageLinkDialogArgs
import app.dialogs.ImageLinkUiStateFlow
import app.action.CacheEntryHandler
import gallery.ImageLinkState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class ImageLinkDialogViewModel(savedStateHandle : SavedStateHandle,
                               navigator: CacheEntryHandler
) : ViewModel() {
    val navigator: CacheEntryHandler = navigator

    val eventInfo: ImageLinkDialogArgs
    
    val uiState: StateFlow<ImageLinkState>

    init{
        val eventId: Int
        // A missing "eventId" key falls back to -1, but a key stored with a null value fails with
        // IllegalArgumentException.
        if (savedStateHandle.contains("eventId")) {
            eventId = savedStateHandle.get<Int>("eventId")
                ?: throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
        } else {
            eventId = -1
        }
        eventInfo = ImageLinkDialogArgs(eventId)

        // The flow builder hands its collector to ImageLinkUiStateFlow, which emits states into
        // it. Until the first emission, readers see ImageLinkState.Initial.
        uiState = flow<ImageLinkState> {
            ImageLinkUiStateFlow.collectUiState(this@ImageLinkDialogViewModel, this)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue= ImageLinkState.Initial()
            )
    }

  
}
