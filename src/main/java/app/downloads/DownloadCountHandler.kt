/*
 * Updates the selection toolbar for a selection count: the delete item is enabled only when the
 * count is above zero, and the title shows the count.
 */
package app.downloads

import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

class DownloadCountHandler(private val fragment: DownloadsOverviewFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        with(fragment.binding.secondToolbar) {
            menu.findItem(R.id.delete).isEnabled = count > 0
            title = fragment.requireContext().getString(R.string.download_selected_total_count, count)
        }
    }
}
