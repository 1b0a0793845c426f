/*
 * A no-argument callback that reloads the podcast; unlike the episode refresh, it passes no id.
 */
package app.podcast

import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel

/**
 * Refresh podcast in [PodcastViewModel]
 */
internal class PodcastRefreshFunction(private val viewModel: PodcastViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPodcast()
    }
}
