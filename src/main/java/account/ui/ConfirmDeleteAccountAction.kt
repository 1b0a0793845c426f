/*
 * When invoked, marks the account view-model's save result as Loading, then starts the
 * delete-account coroutine in the view-model's scope.
 */
package account.ui

import account.viewmodel.deleteAccountCoroutine
import androidx.lifecycle.viewModelScope
import app.state.ResultState
import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment
import kotlinx.coroutines.launch

/** Delegate for confirming the account deletion.
 *  Sets state to Loading and launches [deleteAccountCoroutine]. */
internal class ConfirmDeleteAccountAction(
    private val fragment: DeleteAccountFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.accountViewModel
        // This is set before the launch, so observers see Loading before any deletion work begins.
        viewModel.settingsSaveResultMutable.value = ResultState.Loading(false)
        val scope = viewModel.viewModelScope
        scope.launch { viewModel.deleteAccountCoroutine() }
    }
}
