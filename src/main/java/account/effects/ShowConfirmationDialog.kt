/*
 * Shows the sync warning confirm dialog when the state's show flag is set. It wires in three
 * effects from this package: open the notification settings, turn notifications off, and reset the
 * pending dialog state.
 */
package account.effects

import app.dialogs2.ConfirmDialogs
import app.state.AlertDialogState
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Shows the sync warning dialog when the given state asks for it. */
class ShowConfirmationDialog(private val fragment: AccountFragment) :
    (AlertDialogState<*>) -> Unit {

    override fun invoke(p1: AlertDialogState<*>) {
        // States whose show flag is false are ignored and open nothing.
        if (p1.show) {
            ConfirmDialogs.showConfirmDialog(
                fragment.requireContext(),
                fragment.getString(R.string.account_sync_warning_title),
                fragment.getString(R.string.account_sync_warning_message),
                fragment.getString(R.string.account_sync_warning_settings),
                fragment.getString(R.string.account_sync_warning_disable),
                OpenNotificationSettings(fragment),
                DisableSyncOption(fragment),
                ClearPendingResult(fragment),
            )
        }
    }

}
