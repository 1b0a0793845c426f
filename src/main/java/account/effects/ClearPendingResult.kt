/*
 * Hides the notifications-disabled dialog by setting the view model's dialog state to
 * AlertDialogState(null, false).
 */
package account.effects

import app.state.AlertDialogState
import nl.selsaren.bravazo.account.ui.AccountFragment

class ClearPendingResult(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.accountViewModel.notificationsDisabledDialog.value =
            AlertDialogState(null, false)
    }

}
