package close

import android.view.View
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

/**
 * The close icon of the downloads' selection toolbar: leaves selection mode.
 */
class CloseHandler(private val fragment: DownloadsOverviewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.setSelectionMode(false)
    }
}
