package nl.selsaren.bravazo.brivedor.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import models.WebAdvertisementsArgs
import navigation.Navigation
import navigator.Navigator
import webadstate.CombinedState
import webadstate.FlagState
import webadstate.BriveDorState

/**
 * A ViewModel for the BriveDorFragment
 * @constructor
 * @param navigator [Navigator] that supplies the advertisements and the flag state
 * @param savedStateHandle
 */
class BriveDorViewModel(
    navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val navigator: Navigation = navigator

    private val arguments by lazy {
        requireNotNull(savedStateHandle.get<WebAdvertisementsArgs>("advertisementsStateFlow"))
    }

    /**
     * Flow contains UI State
     */
    val uiState: MutableStateFlow<BriveDorState> = MutableStateFlow(
        BriveDorState(arguments, null, null, null)
    )

    val flagState: MutableStateFlow<FlagState>

    val combinedState: StateFlow<CombinedState>

    init {
        // Evaluated once and shared by the flag flow and the initial combined state
        val showSearchUiDateFab = lazy { this.navigator.shouldShowSearchDateFab() }

        flagState = MutableStateFlow(FlagState(showSearchUiDateFab.value, 2))

        val searchFlow = uiState.flatMapLatest { state ->
            this.navigator.advertisements(state)
        }

        combinedState = combine(searchFlow, uiState, flagState, ::CombinedState)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = CombinedState(
                    PagingData.empty(),
                    uiState.value,
                    FlagState(showSearchUiDateFab.value, 2)
                )
            )
    }
}
