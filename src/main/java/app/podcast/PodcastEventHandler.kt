package app.podcast

import androidx.paging.PagingData
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastFragment

/**
 * Submits paging data to the podcast adapter of [PodcastFragment]
 */
internal class PodcastEventHandler(
    private val fragment: PodcastFragment
) : (PagingData<Any>) -> Unit {

    override fun invoke(event: PagingData<Any>) {
        fragment.podcastAdapter.value.submitData(fragment.viewLifecycleOwner.lifecycle, event)
    }
}
