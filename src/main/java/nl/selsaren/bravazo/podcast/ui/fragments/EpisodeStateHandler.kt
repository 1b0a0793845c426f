/*
 * Translates Paging load states into a ResultState and writes it to the episode view model's
 * mutable UI state. The section adapter's item count is used to tell an empty finished load apart
 * from a successful one.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.podcast.list.SectionAdapter
import app.state.ResultState
import grid.components.ErrorMapper
import account.forgotpassword.messages.FormErrorText

class EpisodeStateHandler(
    private val fragment: PodcastEpisodeFragment,
    private val adapter: SectionAdapter
) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        fragment.podcastEpisodeViewModel.mutableUiState.value = run {
            // The count is read at callback time, so it reflects the items the adapter holds when
            // these load states arrive.
            val count = adapter.itemCount
            // Only the source refresh state picks the branch; the append state only feeds the
            // end-of-pagination check.
            val refreshState = loadStates.source.refresh

            // Finished loading without any items
            val noResults = refreshState is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached &&
                    count < 1

            // Order matters: Loading is checked first, then the empty case, then Error. For
            // example, a NotLoading refresh with pagination ended and 0 items gives the no-results
            // failure, while the same state with 3 items falls through to Success.
            when {
                refreshState is LoadState.Loading -> ResultState.Loading(false)
                noResults -> ResultState.Failure(FormErrorText.NoResultsMessage())
                // The load error's throwable goes to ErrorMapper, and its result becomes the UI
                // state.
                refreshState is LoadState.Error -> ErrorMapper.map(refreshState.error)
                else -> ResultState.Success(Unit)
            }
        }
    }

}
