/*
 * Maps Paging load states and the adapter's current item count to a ResultState, then writes it to
 * the view model's mutableUiState.
 */
package nl.selsaren.bravazo.solrolio.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import elratec.NewspaperAdapter
import app.state.ResultState

class StateUpdateHandler(
    private val fragment: SolroLioFragment,
    private val ownerState: NewspaperAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(update: CombinedLoadStates) {
        val viewModel = fragment.solroLioViewModel
        val issuesCount = ownerState.itemCount
        val refreshState = update.source.refresh

        // Loading finished, no further pages and nothing shown: the stand is empty
        val isEmptyAndNoNewNewspaperIssue =
            refreshState is LoadState.NotLoading && update.append.endOfPaginationReached && issuesCount < 1
        // A refresh that is still loading wins. Otherwise an empty, fully paginated list and a
        // refresh error both become Failure with emptyState, and everything else is Success.
        val state = if (refreshState is LoadState.Loading) {
            ResultState.Loading(true)
        } else {
            val emptyState = viewModel.emptyState

            when {
                // For example, a NotLoading refresh with the end of append reached and 0 items
                // gives Failure. The same update with 3 items gives Success.
                isEmptyAndNoNewNewspaperIssue -> {
                    ResultState.Failure(emptyState)
                }

                refreshState is LoadState.Error -> ResultState.Failure(emptyState)
                else -> ResultState.Success(Unit)
            }
        }

        viewModel.mutableUiState.value = state
    }
}
