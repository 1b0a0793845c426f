/*
 * Asks for the POST_NOTIFICATIONS permission through the fragment's result launcher, which
 * receives the user's answer.
 */
package account.effects

import android.Manifest
import nl.selsaren.bravazo.account.ui.AccountFragment

class RequestNotificationPermission(private val fragment: AccountFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

}
