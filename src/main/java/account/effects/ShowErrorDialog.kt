/*
 * Shows an info dialog for a visible error state and logs it as an error screen view.
 * ResetUserState is handed to the dialog so the account data can be reloaded.
 */
package account.effects

import account.state.ErrorType
import app.analytics.ConsentType
import app.dialogs2.InfoDialogs
import app.state.AlertDialogState
import nl.selsaren.bravazo.account.ui.AccountFragment

class ShowErrorDialog(private val fragment: AccountFragment) :
    (AlertDialogState<ErrorType?>) -> Unit {

    override fun invoke(p1: AlertDialogState<ErrorType?>) {
        if (p1.show) {
            // Each ErrorType maps to its own failure string, and a null type gives an empty
            // message through orEmpty.
            val message = when (p1.type) {
                null -> null
                ErrorType.UpdateProfileUnauthorized -> fragment.getString(R.string.account_profile_update_failure)
                ErrorType.DeleteAccountUnauthorized -> fragment.getString(R.string.account_settings_delete_failure)
            }
            InfoDialogs.showInfoDialog(
                fragment.requireContext(),
                message.orEmpty(),
                ResetUserState(fragment),
            )
            fragment.accountViewModel.logScreenView(ConsentType.ErrorAlertDialog)
        }
    }

}
