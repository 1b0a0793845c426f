/*
 * Turns a clicked episode into a fetch request on the episode fragment's view model, using only
 * the episode's id.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

class EpisodeClickHandler(
    private val fragment: PodcastEpisodeFragment
) : (PodcastEpisode) -> Unit {

    override fun invoke(episode: PodcastEpisode) {
        fragment.podcastEpisodeViewModel.fetchPodcastEpisode(episode.id)
    }

}
