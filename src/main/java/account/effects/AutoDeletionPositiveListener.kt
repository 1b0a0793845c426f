package account.effects

import android.content.DialogInterface
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Once the auto-deletion dialog is gone, the shown strategy is read again from the view model. */
class AutoDeletionPositiveListener(private val fragment: AccountFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        fragment.accountViewModel.autoDeletionStrategy.value?.let(SetAutoDeletionText(fragment))
    }
}
