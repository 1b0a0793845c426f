/*
 * Keeps the bottom menu result and a loading flag in two mutable flows and merges them into one
 * screen state. The two coroutines started in init get this view model itself, so they reach the
 * flows and the injected use cases through its internal members.
 */
package nl.selsaren.bravazo.news.ui

import app.model.BottomMenuItem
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import news.ui.BottomMenuLoadCollector
import news.ui.BottomMenuRefreshCollector
import news.ui.BottomMenuState

@Suppress("unused")
@HiltViewModel
internal class BottomMenuViewModel @Inject constructor(
    internal val navigator: GetBottomMenu,
    internal val settings: GetAppPreference
) : ViewModel() {

    internal val isLoading = MutableStateFlow(false)
    /**
     * Starts as the same non-refreshing Loading value that uiState uses as its initial value.
     */
    internal val state = MutableStateFlow<ResultState<List<BottomMenuItem>>>(ResultState.Loading(isRefreshing = false))

    /**
     * Both sources start with a value, so combine emits at once. WhileSubscribed with no arguments
     * stops collecting upstream as soon as the last subscriber leaves and starts again for a new
     * one.
     */
    val uiState: StateFlow<BottomMenuState> = combine(state, isLoading, ::BottomMenuState).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BottomMenuState(ResultState.Loading(isRefreshing = false), false)
    )

    /**
     * Both coroutines run side by side in viewModelScope with no set order, and they are cancelled
     * when the view model is cleared.
     */
    init {
        // Loads the bottom menu items
        viewModelScope.launch { BottomMenuLoadCollector(this@BottomMenuViewModel)() }
        // Follows whether the bottom menu items may be shown
        viewModelScope.launch { BottomMenuRefreshCollector(this@BottomMenuViewModel)() }
    }

}
