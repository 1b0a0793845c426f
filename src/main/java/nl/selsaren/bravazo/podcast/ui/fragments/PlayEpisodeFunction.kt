/*
 * Passes an episode to the player view model held by the episode fragment, asking it to play that
 * episode.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

class PlayEpisodeFunction(
    private val fragment: PodcastEpisodeFragment
) : (PodcastEpisode) -> Unit {

    override fun invoke(episode: PodcastEpisode) {
        fragment.playerViewModel.playEpisode(episode)
    }

}
