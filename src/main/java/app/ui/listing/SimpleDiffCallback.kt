/*
 * Diffs podcasts for list adapters: items match by id, and contents match only when the whole
 * Podcast is equal.
 */
package app.ui.listing

import androidx.recyclerview.widget.DiffUtil
import app.grid.Podcast

object SimpleDiffCallback : DiffUtil.ItemCallback<Podcast>() {
    override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean = oldItem == newItem
}
