/*
 * A plain function object, usable wherever a PagingData consumer is expected.
 */
package app.podcast

import androidx.paging.PagingData
import podcast.model.Podcast
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastEpisodeFragment

/**
 * Submits paging data to the episode adapter of [PodcastEpisodeFragment]
 */
internal class PodcastEpisodeEventHandler(
    private val fragment: PodcastEpisodeFragment
) : (PagingData<Podcast>) -> Unit {

    override fun invoke(event: PagingData<Podcast>) {
        // Uses the view's lifecycle, which Android makes unavailable while the fragment has no
        // view.
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, event)
    }
}
