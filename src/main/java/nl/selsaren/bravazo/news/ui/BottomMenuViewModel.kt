package nl.selsaren.bravazo.news.ui

import app.state.ResultState
import app.usecase.GetAppPreference
import app.usecase.GetBottomMenu
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import news.ui.BottomMenuState

@Suppress("unused")
@HiltViewModel
internal class BottomMenuViewModel @Inject constructor(
    private val navigator: GetBottomMenu,
    private val settings: GetAppPreference
) : ViewModel() {

    private val isLoading = MutableStateFlow(false)
    private val state = MutableStateFlow<ResultState>(ResultState.Loading(isRefreshing = false))

    val uiState: StateFlow<BottomMenuState> = combine(state, isLoading, ::BottomMenuState).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BottomMenuState(ResultState.Loading(isRefreshing = false), false)
    )

    init {
        // Reload the bottom menu whenever the selected region changes
        viewModelScope.launch {
            settings.selectedRegion.collectLatest { region ->
                if (region == null) return@collectLatest
                isLoading.value = true
                state.value = navigator.bottomMenu(region)
                isLoading.value = false
            }
        }
        // Reload the bottom menu when a refresh is requested
        viewModelScope.launch {
            settings.refreshState.collect {
                val region = settings.getSelectedRegion() ?: return@collect
                isLoading.value = true
                state.value = navigator.bottomMenu(region)
                isLoading.value = false
            }
        }
    }

}
