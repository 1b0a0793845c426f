/*
 * Switches the downloads screen into or out of selection mode. It swaps the main toolbar for the
 * selection toolbar and tells the adapter.
 */
package app.downloads

import androidx.core.view.isVisible
import elratec.NewspaperUiEvent
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

class DownloadSelectionHandler(private val fragment: DownloadsOverviewFragment) : (Boolean) -> Unit {
    override fun invoke(isSelectionMode: Boolean) {
        val binding = fragment.binding
        binding.toolbar.isVisible = isSelectionMode.not()
        binding.secondToolbar.isVisible = isSelectionMode

        fragment.adapter.selection = NewspaperUiEvent.SelectionMode(isSelectionMode)
        // The selection event goes out as a payload to every item, so view holders can update in
        // place instead of rebinding fully.
        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount, fragment.adapter.selection)
    }
}
