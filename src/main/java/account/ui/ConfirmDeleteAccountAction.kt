package account.ui

import account.viewmodel.DeleteAccountCoroutine
import androidx.lifecycle.viewModelScope
import app.state.ResultState
import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment
import util.CoroutineLauncher

/** Delegate for confirming the account deletion.
 *  Sets state to Loading and launches [DeleteAccountCoroutine]. */
private class ConfirmDeleteAccountAction(
    private val fragment: DeleteAccountFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.settingsSaveResultMutable.value = ResultState.Loading(false)
        val scope = viewModel.viewModelScope
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            DeleteAccountCoroutine(viewModel, null),
            3,
        )
    }
}
