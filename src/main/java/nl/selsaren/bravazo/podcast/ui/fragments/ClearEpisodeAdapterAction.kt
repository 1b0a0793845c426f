/*
 * Clears the episode fragment's adapter each time it is invoked, for use wherever a no-argument
 * callback is expected.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

class ClearEpisodeAdapterAction(
    private val fragment: PodcastEpisodeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.adapter.clear()
    }

}
