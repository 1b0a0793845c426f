/*
 * Only the settings item is handled: it puts the fragment's view model into selection mode and
 * returns true.
 */
package menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

/**
 * The downloads toolbar's menu: its item starts selecting issues to delete.
 */
class ToolbarMenuHandler(private val fragment: DownloadsOverviewFragment) : Toolbar.OnMenuItemClickListener {
    /**
     * Returning false for any other item leaves that click unhandled here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.settings -> {
            fragment.viewModel.setSelectionMode(true)
            true
        }

        else -> false
    }
}
