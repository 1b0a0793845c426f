package podcast.viewholder

import androidx.recyclerview.widget.RecyclerView
import podcast.databinding.PodcastPlaceholderBinding

class PodcastPlaceholderViewHolder(
    private val binding: PodcastPlaceholderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
