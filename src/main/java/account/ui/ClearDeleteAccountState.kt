/*
 * Closes the delete-account confirmation dialog when invoked by replacing the fragment
 * view-model's dialog state with a fresh AlertDialogState(null, false).
 */
package account.ui

import app.state.AlertDialogState
import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment

/** Delegate that resets the view-model's logout result state. */
internal class ClearDeleteAccountState(
    private val fragment: DeleteAccountFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.accountViewModel
        viewModel.deleteConfirmationDialog.value = AlertDialogState(null, false)
    }
}
