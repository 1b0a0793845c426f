/*
 * Turns the section list's paging load states into one result state and publishes it through the
 * podcast view model's paging LiveData. Each call reads the adapter's current item count and the
 * source refresh state, then picks exactly one outcome.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import app.podcast.list.SectionAdapter
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import account.forgotpassword.messages.FormErrorText
import grid.components.ErrorMapper
import app.state.ResultState

class PodcastFragmentStateObserver(
    private val fragment: PodcastFragment,
    private val countProvider: SectionAdapter,
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(state: CombinedLoadStates) {
        val podcastViewModel = fragment.podcastViewModel
        val count = countProvider.itemCount
        val loadState = state.source.refresh
        // Nothing more to load and the list holds no items
        val isEmpty = (loadState is LoadState.NotLoading) && state.append.endOfPaginationReached && count < 1
        // Loading is checked first. For example, refresh NotLoading, append end reached and a
        // count of 0 give the no-results failure. An Error refresh cannot also be empty, because
        // emptiness requires NotLoading.
        val result: ResultState<*> = when {
            loadState is LoadState.Loading -> ResultState.Loading<Unit>(false)
            isEmpty -> ResultState.Failure<Unit>(FormErrorText.NoResultsMessage())
            loadState is LoadState.Error -> ErrorMapper.toResultState<Unit>(loadState.error)
            else -> ResultState.Success(Unit)
        }
        podcastViewModel.pagingLiveData.value = result
    }
}
