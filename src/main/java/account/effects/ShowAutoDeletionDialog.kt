/*
 * When invoked with true, lists every auto-deletion strategy from the view model in a Material
 * dialog and logs the dialog as a screen view, while false does nothing. Item clicks go to
 * AutoDeletionItemClickListener and dismissal goes to AutoDeletionPositiveListener.
 */
package account.effects

import app.analytics.ConsentType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.selsaren.bravazo.account.ui.AccountFragment
import settings.getLabelResource

class ShowAutoDeletionDialog(private val fragment: AccountFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // Labels keep the order of autoDeletionStrategies, so dialog item i shows strategy i.
            val labels = fragment.accountViewModel.autoDeletionStrategies.map { strategy ->
                fragment.getString(strategy.getLabelResource())
            }.toTypedArray()
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(fragment.resources.getString(R.string.account_settings_delete_auto_message))
                .setItems(
                    labels,
                    AutoDeletionItemClickListener(fragment),
                )
                .setOnDismissListener(
                    AutoDeletionPositiveListener(fragment),
                )
                .show()
            fragment.accountViewModel.logScreenView(ConsentType.ConfirmAlertDialog)
        }
    }

}
