/*
 * Click callback that navigates from the podcasts overview to the episode screen, passing only the
 * clicked episode's id as the destination argument.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import androidx.navigation.fragment.NavHostFragment
import app.podcast.ToPodcastEpisodeFragment
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode

class PodcastsOverviewFragmentEpisodeSelected(
    private val fragment: PodcastsOverviewFragment,
) : Function1<PodcastEpisode, Unit> {
    override fun invoke(episodeClicked: PodcastEpisode) {
        NavHostFragment.findNavController(fragment).navigate(
            ToPodcastEpisodeFragment(episodeClicked.id)
        )
    }
}
