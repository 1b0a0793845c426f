/*
 * Click callback that passes the chosen episode to the overview fragment's player view model.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

class PodcastsOverviewFragmentPlayEpisode(
    private val fragment: PodcastsOverviewFragment,
) : Function1<PodcastEpisode, Unit> {
    override fun invoke(episode: PodcastEpisode) {
        fragment.playerViewModel.playEpisode(episode)
    }
}
