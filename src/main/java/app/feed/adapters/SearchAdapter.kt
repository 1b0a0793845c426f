/*
 * Paged teaser adapter that hooks up the click callback and binds each teaser. Subclasses must
 * create the view holders.
 */
package app.feed.adapters

import android.view.View
import androidx.paging.PagingDataAdapter
import teaser.Teaser
import app.teaser.TeaserViewHolder
import app.ui.listing.PodcastEpisodeDiffCallback

abstract class SearchAdapter(
    private val onTeaserClick: (Teaser) -> Unit,
) : PagingDataAdapter<Teaser, TeaserViewHolder>(PodcastEpisodeDiffCallback) {

    
    override fun onBindViewHolder(holder: TeaserViewHolder, position: Int) {
        // The !! throws if the position holds a null placeholder.
        val teaser = getItem(position)!!
        // The listener is set again on each bind, so a recycled view reports the teaser it now
        // shows.
        val listener = View.OnClickListener { onTeaserClick(teaser) }
        holder.itemView.setOnClickListener(listener)
        holder.bind(teaser)
    }
}
