/*
 * List adapter for teasers that diffs with PodcastEpisodeDiffCallback, wires each item's click to
 * onTeaserClick and bases item ids on article ids. Subclasses create the holders.
 */
package app.feed.adapters

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import teaser.Teaser
import app.teaser.TeaserViewHolder
import app.ui.listing.PodcastEpisodeDiffCallback

abstract class TeaserListAdapter(
    val onTeaserClick: (Teaser) -> Unit,
) : ListAdapter<Teaser, TeaserViewHolder>(PodcastEpisodeDiffCallback) {

    /**
     * Teasers with the same articleId get the same item id.
     */
    override fun getItemId(position: Int): Long = getItem(position).articleId.toLong()

    override fun onBindViewHolder(holder: TeaserViewHolder, position: Int) {
        val teaser = getItem(position)
        // The listener is replaced on every bind, so recycled views never report a stale teaser.
        val listener = View.OnClickListener { onTeaserClick(teaser) }
        holder.itemView.setOnClickListener(listener)
        holder.bind(teaser)
    }
}
