/*
 * Maps Paging load states to one result state for the grid screen and writes it into the view
 * model's mutable UI state. It reads the adapter's item count to detect an empty grid.
 */
package nl.selsaren.bravazo.grid.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.feed.adapters.FeedAdapter
import account.forgotpassword.messages.FormErrorText
import app.state.ResultState
import grid.components.ErrorMapper

class GridStateObserver(
    private val fragment: GridFragment,
    private val positionSource: FeedAdapter,
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadStates: CombinedLoadStates) {
        val model = fragment.gridViewModel
        val itemCount = positionSource.itemCount
        val refresh = loadStates.source.refresh
        // Loaded, no further pages and no items: the grid is empty
        val isEmpty =
            refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && itemCount == 0
        val state =
            when {
                refresh is LoadState.Loading ->
                    ResultState.Loading(false)
                isEmpty -> ResultState.Failure(FormErrorText.NoResultsMessage())
                refresh is LoadState.Error -> ErrorMapper.toResultState(refresh.error)
                else -> ResultState.Success(Unit)
            }
        model.mutableUiState.value = state
    }
}
