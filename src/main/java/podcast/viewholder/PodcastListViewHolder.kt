package podcast.viewholder

import app.databinding.ItemTeaserBinding
import app.date.DateFormatStyle
import app.podcast.list.EpisodeAdapter
import app.ui.listing.ItemBottomSpacingDecoration
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import podcast.component.Podcast
import podcast.component.PodcastPayload
import java.util.Date

class PodcastListViewHolder(
    itemBinding: ItemTeaserBinding,
    onPodcastEpisodeClick: (PodcastEpisode) -> Unit,
    onPlayOrPausePodcastEpisode: (PodcastEpisode) -> Unit,
    onPodcastIndexClick: (Int) -> Unit,
    formatDate: (DateFormatStyle, Date) -> String,
) : PodcastViewHolder(itemBinding) {

    private val episodeAdapter = EpisodeAdapter(
        onPodcastEpisodeClick,
        onPlayOrPausePodcastEpisode,
        onPodcastIndexClick,
        formatDate
    )

    init {
        itemBinding.episodeList.apply {
            adapter = episodeAdapter
            setHasFixedSize(true)

            val resources = itemBinding.podcastList.resources
            val bottomSpacing = resources.getDimensionPixelSize(R.dimen.podcastListViewPagerCardNavBar)
            addItemDecoration(ItemBottomSpacingDecoration(bottomSpacing))
        }
    }

    override fun bind(item: Podcast) {
        val podcastEpisodes = item as? Podcast.PodcastEpisodes ?: error("PodcastComponent.PodcastEpisodes was expected")
        episodeAdapter.submitList(podcastEpisodes.episodes)
    }

    override fun bindPayload(payload: PodcastPayload) {
        if (payload is PodcastPayload.EpisodesChanged) {
            episodeAdapter.submitList(payload.episodes)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
