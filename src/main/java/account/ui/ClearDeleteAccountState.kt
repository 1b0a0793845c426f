package account.ui

import app.state.AlertDialogState
import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment

/** Delegate that resets the view-model's logout result state. */
private class ClearDeleteAccountState(
    private val fragment: DeleteAccountFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.logoutResultMutable.value = AlertDialogState(null, false)
    }
}
