/*
 * Shared no-op callback that accepts an integer and discards it.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

class PodcastFragmentIgnoreInt : Function1<Int, Unit> {
    override fun invoke(int: Int) {
        // ignore this
    }

    companion object {
        val instance = PodcastFragmentIgnoreInt()
    }
}
