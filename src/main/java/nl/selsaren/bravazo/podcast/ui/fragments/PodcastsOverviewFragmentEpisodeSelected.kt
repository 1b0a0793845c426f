package nl.selsaren.bravazo.podcast.ui.fragments

import app.podcast.ToPodcastEpisodeDirections
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import utils.KeyboardUtils

class PodcastsOverviewFragmentEpisodeSelected(
    private val fragment: PodcastsOverviewFragment,
) : Function1<PodcastEpisode, Unit> {
    override fun invoke(episodeClicked: PodcastEpisode) {
        KeyboardUtils.findNavController(fragment).navigate(
            ToPodcastEpisodeDirections(episodeClicked.id)
        )
    }
}
