/*
 * Handles the downloads selection toolbar's delete item by showing a confirmation dialog. Only its
 * positive button acts, through DownloadsDialogClickListener, while cancel passes no listener and
 * just closes it.
 */
package toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.downloads.DownloadsDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

/**
 * The selection toolbar's delete item: asks for confirmation, then deletes the selected issues.
 */
class ConsentMenuHandler(private val fragment: DownloadsOverviewFragment) : Toolbar.OnMenuItemClickListener {
    /**
     * Returns true only for the delete item, which tells the toolbar the click was handled; every
     * other item is reported as unhandled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.delete -> {
            // requireContext throws if the fragment is not attached, so the dialog can only be
            // built while it is.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.delete_newspaper_dialog_title)
                .setMessage(R.string.confirm_delete_newspaper_message)
                .setPositiveButton(R.string.delete_newspaper_dialog_positive_button, DownloadsDialogClickListener(fragment))
                .setNegativeButton(R.string.cancel, null)
                .show()
            true
        }

        else -> false
    }
}
