/*
 * Opens the system notification settings screen for this app from the account fragment.
 */
package account.effects

import android.content.Intent
import android.os.Build
import android.provider.Settings
import nl.selsaren.bravazo.account.ui.AccountFragment

class OpenNotificationSettings(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // From Android O the package goes in the platform's EXTRA_APP_PACKAGE, while older
        // releases read the package and uid from the plain extras in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                fragment.requireContext().packageName,
            )
        } else {
            intent.putExtra("app_package", fragment.requireContext().packageName)
            intent.putExtra("app_uid", fragment.requireContext().applicationInfo.uid)
        }
        fragment.startActivity(intent)
    }

}
