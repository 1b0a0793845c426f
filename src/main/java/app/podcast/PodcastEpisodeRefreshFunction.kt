/*
 * A no-argument callback for retry or refresh actions.
 */
package app.podcast

import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel

/**
 * Refresh episode in [PodcastEpisodeViewModel]
 */
internal class PodcastEpisodeRefreshFunction(private val viewModel: PodcastEpisodeViewModel) : () -> Unit {
    override fun invoke() {
        // Reuses the view model's stored id, so the same episode loads again.
        viewModel.fetchPodcastEpisode(viewModel.episodeId)
    }
}
