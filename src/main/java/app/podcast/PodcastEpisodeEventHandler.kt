package app.podcast

import androidx.paging.PagingData
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastEpisodeFragment

/**
 * Submits paging data to the episode adapter of [PodcastEpisodeFragment]
 */
internal class PodcastEpisodeEventHandler(
    private val fragment: PodcastEpisodeFragment
) : (PagingData<Any>) -> Unit {

    override fun invoke(event: PagingData<Any>) {
        fragment.episodeAdapter.value.submitData(fragment.viewLifecycleOwner.lifecycle, event)
    }
}
