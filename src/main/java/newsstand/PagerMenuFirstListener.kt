/*
 * Posts the settings route to the pager fragment's navigation view model.
 */
package newsstand

import android.view.MenuItem
import app.model.Destination2
import nl.selsaren.bravazo.solrolio.ui.SolroLioPagerFragment

/**
 * The stand's settings menu item: opens the settings.
 */
class PagerMenuFirstListener(private val fragment: SolroLioPagerFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.navigationViewModel.postRoute(Destination2.Settings)
        // The click is reported as consumed unconditionally.
        return true
    }
}
