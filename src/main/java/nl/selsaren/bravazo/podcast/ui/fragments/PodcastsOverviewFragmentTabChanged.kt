package nl.selsaren.bravazo.podcast.ui.fragments

import app.podcast.ToPodcastFragmentAction
import utils.KeyboardUtils

class PodcastsOverviewFragmentTabChanged(
    private val fragment: PodcastsOverviewFragment,
) : Function1<Int, Unit> {
    override fun invoke(tab: Int) {
        KeyboardUtils.findNavController(fragment).navigate(
            ToPodcastFragmentAction(tab)
        )
    }
}
