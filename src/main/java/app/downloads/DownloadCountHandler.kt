package app.downloads

import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

class DownloadCountHandler(private val fragment: DownloadsOverviewFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        with(fragment.binding.contextualToolbar) {
            menu.findItem(R.id.delete).isEnabled = count > 0
            title = fragment.requireContext().getString(R.string.res_0x7f130234_download_selected_total_count, count)
        }
    }
}
