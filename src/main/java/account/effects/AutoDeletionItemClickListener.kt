/*
 * Saves the strategy at the tapped item's position in the view model's auto-deletion list, then
 * closes the dialog.
 */
package account.effects

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Stores the auto-deletion strategy picked in the dialog. */
class AutoDeletionItemClickListener(private val fragment: AccountFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.accountViewModel
        val strategy = viewModel.autoDeletionStrategies[which]
        // The save is cancelled with the fragment's lifecycle, and launch returns at once, so the
        // dismiss below does not wait for the save.
        fragment.lifecycleScope.launch { UpdateAutoDeletionStrategy(viewModel, strategy) }
        dialog.dismiss()
    }
}
