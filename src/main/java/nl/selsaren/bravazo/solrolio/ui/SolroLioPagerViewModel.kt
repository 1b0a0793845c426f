/*
 * Holds the pager's UI state, which starts as Loading with the account settings flag taken from
 * ApplicationDetails. At construction it launches PagerInitJob in viewModelScope to fill that
 * state in.
 */
package nl.selsaren.bravazo.solrolio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.CategoriesHandler
import app.model.ApplicationDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SolroLioPagerViewModel(
    repository: CategoriesHandler,
    internal val settings: ApplicationDetails
) : ViewModel() {

    internal val repository: CategoriesHandler = repository
    internal val mutableState: MutableStateFlow<SolroLioUiState>
    internal val mutableDate = MutableStateFlow(value = 0L)
    val state: StateFlow<SolroLioUiState>

    init {
        mutableState = MutableStateFlow(SolroLioUiState.Loading(showAccountSettings = settings.showAuthSettings))
        state = mutableState

        viewModelScope.launch {
            // PagerInitJob is invoked with the launched coroutine's scope, so its work is
            // cancelled when the view model is cleared.
            PagerInitJob(this@SolroLioPagerViewModel)(this)
        }
    }
}
