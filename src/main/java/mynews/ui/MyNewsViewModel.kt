/*
 * Exposes the My News state as a StateFlow fed by a flow that emits one list holding a single tab.
 */
package mynews.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

internal class MyNewsViewModel : ViewModel() {

    /**
     * Eagerly starts in viewModelScope when the view model is created; readers see the empty
     * initial state until the one-tab list arrives, and the last value is kept until the scope is
     * cancelled.
     */
    val uiState: StateFlow<MyNewsUiState> = flow {
        emit(listOf(Unit))
    }.mapLatest { tabs ->
        MyNewsUiState(tabs = tabs)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MyNewsUiState(emptyList())
    )
}
