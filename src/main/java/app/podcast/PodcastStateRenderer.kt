/*
 * Maps each result state onto the podcast fragment's loader, error view and list. Loading and
 * success each show exactly one of them. Failure hides the loader and then shows either the error
 * or the list, depending on how many items the podcast adapter holds.
 */
package app.podcast

import android.view.View
import app.state.ResultState
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastFragment

/**
 * Displays a [ResultState] in [PodcastFragment]
 */
internal class PodcastStateRenderer(
    private val fragment: PodcastFragment,
) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.Loading -> {
                fragment.binding.apply {
                    // Loading hides the list even when it already has items.
                    contentLoader.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                }
            }
            is ResultState.Success -> {
                fragment.binding.apply {
                    contentLoader.visibility = View.GONE
                    errorView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            }
            is ResultState.Failure -> {
                fragment.binding.apply {
                    contentLoader.visibility = View.GONE
                    // For example, a failed reload with 8 podcasts already loaded keeps them on
                    // screen; only an empty adapter gets the error view.
                    if ((fragment.podcastAdapter).itemCount == 0) {
                        recyclerView.visibility = View.GONE
                        errorView.showError(state.errorViewType, "")
                        errorView.visibility = View.VISIBLE
                    } else {
                        // The error view's visibility is left unchanged here.
                        recyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
