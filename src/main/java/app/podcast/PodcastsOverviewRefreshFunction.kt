/*
 * Refreshes through the fragment's adapter directly, not through a view model like the other
 * refresh callbacks.
 */
package app.podcast

import nl.selsaren.bravazo.podcast.ui.fragments.PodcastsOverviewFragment

/**
 * Performs a refresh of [PodcastsOverviewFragment]
 */
internal class PodcastsOverviewRefreshFunction(private val fragment: PodcastsOverviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.refresh()
    }
}
