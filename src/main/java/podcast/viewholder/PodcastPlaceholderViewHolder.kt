/*
 * Binds a podcast tile showing image and name. Tapping the row reports the podcast's id through
 * onPodcastClick, and the listener is replaced on each bind.
 */
package podcast.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.grid.Podcast
import app.image.load
import podcast.databinding.PodcastItemBinding

class PodcastPlaceholderViewHolder(
    private val binding: PodcastItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(podcast: Podcast, onPodcastClick: (Int) -> Unit) {
        binding.image.load(podcast.imageUrl)
        binding.name.text = podcast.name
        binding.root.setOnClickListener { onPodcastClick(podcast.id) }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
