/*
 * Diffs grid components for DiffUtil: items match by id and contents by full equality. When both
 * versions are PodcastTeaserSliderA cells and their teasers differ, the payload carries the new
 * teaser list as GridSection.PodcastTeasers.
 */
package app.ui.listing

import androidx.recyclerview.widget.DiffUtil
import app.grid.GridComponent
import app.grid.GridSection
import app.model.CellType as GridComponentCellType
import teaser.PodcastTeaser

object TeaserSliderDiffCallback : DiffUtil.ItemCallback<GridComponent>() {
    override fun areItemsTheSame(oldItem: GridComponent, newItem: GridComponent) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: GridComponent, newItem: GridComponent) = oldItem == newItem
    override fun getChangePayload(oldItem: GridComponent, newItem: GridComponent): Any? {
        // Only the teasers of a podcast slider changed: hand them over as a partial update
        return if (oldItem.cellType == GridComponentCellType.PodcastTeaserSliderA &&
            newItem.cellType == GridComponentCellType.PodcastTeaserSliderA &&
            oldItem.teasers != newItem.teasers
        ) {
            GridSection.PodcastTeasers(newItem.teasers as List<PodcastTeaser>)
        } else {
            // A change of cell type, another cell type, or a change outside the teasers gives null
            // and a full rebind.
            null
        }
    }
}
