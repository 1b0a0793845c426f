/*
 * Shows a Podcast.Podcasts item as a nested list. The adapter is created and attached once at
 * construction, and each bind only submits the new podcast list to it.
 */
package podcast.viewholder

import android.widget.FrameLayout
import podcast.databinding.PodcastListBinding
import app.podcast.list.PodcastAdapter
import app.ui.listing.ItemRightSpacingDecoration
import podcast.model.Podcast
import nl.selsaren.bravazo.R

class EpisodeListViewHolder(
    listBinding: PodcastListBinding,
    onPodcastClick: (Int) -> Unit,
) : PodcastViewHolder(listBinding) {

    private val adapter = PodcastAdapter(onPodcastClick)

    init {
        listBinding.episodeList.apply {
            setHasFixedSize(true)

            adapter = this@EpisodeListViewHolder.adapter

            // The container is cast to FrameLayout only to reach resources; the dimension becomes
            // right-hand spacing for each item.
            val resources = (listBinding.container as FrameLayout).resources
            val rightSpacing = resources.getDimensionPixelSize(R.dimen.podcastListItemNavBar)
            addItemDecoration(ItemRightSpacingDecoration(rightSpacing))
        }
    }

    override fun bind(item: Podcast) {
        // Any other Podcast subtype throws a ClassCastException here.
        val podcasts = item as Podcast.Podcasts
        adapter.submitList(podcasts.podcasts)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
