/*
 * Shows a Podcast.Episodes item as a nested episode list whose adapter is built once with all
 * click and date callbacks. A full bind submits the item's episodes. A partial bind through
 * bindPayload does the same for an Episodes payload and ignores other payloads, so the list can
 * refresh without a full rebind.
 */
package podcast.viewholder

import dateformat.DateFormatStyle
import podcast.databinding.EpisodeListBinding
import app.podcast.list.EpisodeAdapter
import app.ui.listing.ItemBottomSpacingDecoration
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import podcast.model.Podcast
import podcast.model.PodcastPayload
import nl.selsaren.bravazo.R
import java.util.Date

class PodcastListViewHolder(
    itemBinding: EpisodeListBinding,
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

            // Resources come from the podcastList view, and the dimension becomes bottom spacing
            // for each item.
            val resources = itemBinding.podcastList.resources
            val bottomSpacing = resources.getDimensionPixelSize(R.dimen.podcastListViewPagerCardNavBar)
            addItemDecoration(ItemBottomSpacingDecoration(bottomSpacing))
        }
    }

    override fun bind(item: Podcast) {
        // Any other item type throws with an explanatory message.
        val podcastEpisodes = item as? Podcast.Episodes ?: error("PodcastComponent.PodcastEpisodes was expected")
        episodeAdapter.submitList(podcastEpisodes.episodes)
    }

    override fun bindPayload(payload: PodcastPayload) {
        // Other payload types are silently ignored.
        if (payload is PodcastPayload.Episodes) {
            episodeAdapter.submitList(payload.episodes)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
