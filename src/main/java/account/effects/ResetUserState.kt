package account.effects

import app.state.AlertDialogState
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Reloads the account data and clears the pending delete-account result. */
class ResetUserState(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.accountViewModel.run {
            fetchNewsletters()
            deleteAccountResultMutable.value =
                AlertDialogState(null, false)
        }
    }

}
