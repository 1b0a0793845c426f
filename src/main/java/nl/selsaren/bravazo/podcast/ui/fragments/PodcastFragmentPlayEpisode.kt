/*
 * Click callback that hands the clicked episode to the fragment's player view model to play it.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

class PodcastFragmentPlayEpisode(
    private val fragment: PodcastFragment,
) : Function1<PodcastEpisode, Unit> {
    override fun invoke(podcastEpisodeClicked: PodcastEpisode) {
        fragment.playerViewModel.playEpisode(podcastEpisodeClicked)
    }
}
