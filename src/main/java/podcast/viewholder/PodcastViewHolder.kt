/*
 * Base holder for podcast rows, keeping the view binding public. Subclasses must implement bind
 * for a full update, while payload updates default to doing nothing.
 */
package podcast.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import podcast.model.Podcast
import podcast.model.PodcastPayload

abstract class PodcastViewHolder(
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    open fun bindPayload(payload: PodcastPayload) {
        // Bind partial viewHolder updates. n.b., optional for subclasses
    }

    abstract fun bind(item: Podcast)

}
