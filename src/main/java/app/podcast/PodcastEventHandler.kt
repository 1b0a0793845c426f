package app.podcast

import androidx.paging.PagingData
import podcast.model.Podcast
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastFragment

/**
 * Submits paging data to the podcast adapter of [PodcastFragment]
 */
internal class PodcastEventHandler(
    private val fragment: PodcastFragment
) : (PagingData<Podcast>) -> Unit {

    override fun invoke(event: PagingData<Podcast>) {
        fragment.podcastAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, event)
    }
}
