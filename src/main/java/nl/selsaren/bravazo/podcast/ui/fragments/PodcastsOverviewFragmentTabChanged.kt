/*
 * Tab-change callback that navigates from the overview to the podcast screen, passing the selected
 * tab index as the destination argument.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import androidx.navigation.fragment.NavHostFragment
import app.podcast.ToPodcastFragment

class PodcastsOverviewFragmentTabChanged(
    private val fragment: PodcastsOverviewFragment,
) : Function1<Int, Unit> {
    override fun invoke(tab: Int) {
        NavHostFragment.findNavController(fragment).navigate(
            ToPodcastFragment(tab)
        )
    }
}
