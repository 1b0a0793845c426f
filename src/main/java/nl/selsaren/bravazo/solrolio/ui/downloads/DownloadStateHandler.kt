/*
 * Turns the Paging load states of the newspaper adapter into a ResultState and writes it to the
 * view model's mutableActions, which the fragment observes through actions. A refresh that is
 * loading becomes Loading, a refresh error is mapped to an error state, and everything else is
 * Success.
 */
package nl.selsaren.bravazo.solrolio.ui.downloads

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import account.forgotpassword.messages.FormErrorText
import extensions.mapToError
import elratec.NewspaperAdapter
import app.state.ResultState

class DownloadStateHandler(
    private val fragment: DownloadsOverviewFragment,
    private val adapter: NewspaperAdapter
) : (CombinedLoadStates) -> Unit {
    override fun invoke(event: CombinedLoadStates) {
        // Only the paging source's own refresh state is checked here, while the empty-list test
        // below uses the combined append state.
        val refresh = event.source.refresh
        // a fully loaded list without items is reported as a no-results failure
        fragment.viewModel.mutableActions.value = when {
            refresh is LoadState.Loading -> ResultState.Loading<Unit>(true)
            // For example, a NotLoading refresh with append at its end and 0 items gives Failure
            // with NoResultsMessage, and the same states with 3 items fall through to Success.
            // This branch must come before the else branch.
            refresh is LoadState.NotLoading && event.append.endOfPaginationReached && adapter.itemCount < 1 -> ResultState.Failure<Unit>(
                FormErrorText.NoResultsMessage()
            )
            refresh is LoadState.Error -> refresh.error.mapToError()
            else -> ResultState.Success(Unit)
        }
    }
}
