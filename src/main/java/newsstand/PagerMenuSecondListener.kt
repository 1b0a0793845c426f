package newsstand

import android.view.MenuItem
import app.model.Destination2
import nl.selsaren.bravazo.solrolio.ui.SolroLioPagerFragment

/**
 * The stand's offline-issues menu item: opens the downloads overview.
 */
class PagerMenuSecondListener(private val fragment: SolroLioPagerFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.navigationViewModel.postRoute(Destination2.DownloadOverview)
        return true
    }
}
