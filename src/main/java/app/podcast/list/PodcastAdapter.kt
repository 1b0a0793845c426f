/*
 * Shows a plain list of Podcast items, each bound into a PodcastPlaceholderViewHolder inflated
 * from PodcastItemBinding, with item changes worked out by SimpleDiffCallback.
 */
package app.podcast.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.grid.Podcast
import app.ui.listing.SimpleDiffCallback
import podcast.viewholder.PodcastPlaceholderViewHolder
import podcast.databinding.PodcastItemBinding

class PodcastAdapter(
    val onPodcastClick: (Int) -> Unit,
) : ListAdapter<Podcast, RecyclerView.ViewHolder>(SimpleDiffCallback) {

    /**
     * The holder receives the Int-based click callback. There is no partial-update path, so every
     * change rebinds the whole row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PodcastPlaceholderViewHolder).bind(
            getItem(position)!!,
            onPodcastClick,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PodcastPlaceholderViewHolder(
            PodcastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
