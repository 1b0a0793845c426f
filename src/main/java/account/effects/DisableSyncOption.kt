/*
 * Turns notifications off through the account view model when invoked, and takes no arguments.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountFragment

class DisableSyncOption(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.accountViewModel.setNotificationsEnabled(enabled = false)
    }

}
