package nl.selsaren.bravazo.podcast.ui.fragments

import app.podcast.ToPodcastEpisodeFragmentAction
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import utils.KeyboardUtils

class PodcastFragmentEpisodeSelected(
    private val fragment: PodcastFragment,
) : Function1<PodcastEpisode, Unit> {
    override fun invoke(episodeClicked: PodcastEpisode) {
        KeyboardUtils.findNavController(fragment).navigate(
            ToPodcastEpisodeFragmentAction(episodeClicked.id)
        )
    }
}
