/*
 * Clears the podcast fragment's podcast adapter each time it is invoked, for use as a no-argument
 * callback.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

class ClearPodcastAdapterAction(
    private val fragment: PodcastFragment
) : () -> Unit {

    override fun invoke() {
        fragment.podcastAdapter.clear()
    }

}
