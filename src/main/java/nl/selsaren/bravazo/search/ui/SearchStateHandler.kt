package nl.selsaren.bravazo.search.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.search.ui.ArticleTeaserDelegate
import extensions.toResultState
import messages.ErrorMessage
import app.state.ResultState
import search.SearchState

class SearchStateHandler(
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
        val uiState: ResultState<SearchState> = when {
            refresh is LoadState.Loading -> ResultState.Loading(true)
            isDataSourceEmpty -> {
                val searchKeyword = searchViewModel.keywordFlow.replayCache.lastOrNull()
                ResultState.Error(ErrorMessage.NoResults(2132017625, 2132017624, 2132017365, searchKeyword, 8))
            }

            refresh is LoadState.Error -> refresh.error.toResultState()
            else -> ResultState.Success(SearchState.Empty)
        }
        searchViewModel.uiStateLiveData.k(uiState)
    }
}
