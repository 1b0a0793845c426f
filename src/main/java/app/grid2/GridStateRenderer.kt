/*
 * Shows the view that matches a grid result state: the refresh spinner while loading, the list on
 * success and the error view on failure.
 */
package app.grid2

import androidx.core.view.isVisible
import app.state.ResultState
import nl.selsaren.bravazo.grid.ui.GridFragment

class GridStateRenderer(private val fragment: GridFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(viewState: ResultState<*>) {
        fragment.binding.swipeRefresh.isRefreshing = viewState is ResultState.Loading
        fragment.binding.recyclerView.isVisible = viewState is ResultState.Success<*>
        fragment.binding.errorView.isVisible = viewState is ResultState.Failure
        if (viewState is ResultState.Failure) {
            // On failure, the error view's first button refreshes the adapter's paging data, and
            // the message argument is left empty.
            fragment.binding.errorView.showError(viewState.errorViewType, "")
            fragment.binding.errorView.setActionListeners(
                null,
                firstButtonAction = fragment.gridAdapter::refresh
            )
        }
    }
}
