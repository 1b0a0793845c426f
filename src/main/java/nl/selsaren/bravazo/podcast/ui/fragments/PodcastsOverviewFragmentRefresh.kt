/*
 * Callback that makes the overview fragment's adapter reload its paged data.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

class PodcastsOverviewFragmentRefresh(
    private val fragment: PodcastsOverviewFragment,
    ) : Function0<Unit> {
    override fun invoke() {
        fragment.adapter.refresh()
    }
}
