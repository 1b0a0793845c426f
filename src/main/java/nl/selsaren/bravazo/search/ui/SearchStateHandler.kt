/*
 * Maps the results adapter's combined Paging load states to a ResultState and writes it into the
 * view model's uiStateLiveData, which the fragment observes.
 */
package nl.selsaren.bravazo.search.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.search.ui.ArticleTeaserDelegate
import account.forgotpassword.messages.FormErrorText
import grid.components.ErrorMapper
import app.state.ResultState
import search.SearchState

internal class SearchStateHandler(
    private val fragment: SearchFragment,
    private val adapter: ArticleTeaserDelegate
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        val searchViewModel = fragment.searchViewModel
        val itemCount = adapter.itemCount
        val refresh = loadStates.source.refresh
        // The source finished loading everything without returning a single item
        val isDataSourceEmpty =
            refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && itemCount < 1
        // Order matters: Loading wins, then the empty case, then Error. For example, refresh
        // NotLoading with append at its end and itemCount 0 gives the no-results Failure, while
        // itemCount 3 falls through to Success(SearchState.Empty).
        val uiState: ResultState<SearchState> = when {
            refresh is LoadState.Loading -> ResultState.Loading(true)
            isDataSourceEmpty -> {
                // Null when no keyword has been emitted yet.
                val searchKeyword = searchViewModel.keywordFlow.replayCache.lastOrNull()
                ResultState.Failure(
                    FormErrorText.NoResultsMessage(
                        titleResId = 2132017625,
                        descriptionResId = 2132017624,
                        button1TextResId = 2132017365,
                        searchKeyword = searchKeyword,
                    )
                )
            }

            refresh is LoadState.Error -> ErrorMapper.toResultState(refresh.error)
            else -> ResultState.Success(SearchState.Empty)
        }
        // This uses setValue, so it must run on the main thread.
        searchViewModel.uiStateLiveData.value = uiState
    }
}
