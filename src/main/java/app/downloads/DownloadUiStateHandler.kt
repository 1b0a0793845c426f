/*
 * Maps a load result onto the downloads screen. The refresh spinner shows only while loading, and
 * the list shows only on success. The error view shows only on failure.
 */
package app.downloads

import androidx.core.view.isVisible
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment
import app.state.ResultState

class DownloadUiStateHandler(private val fragment: DownloadsOverviewFragment) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        val binding = fragment.binding
        binding.swipeRefresh.isRefreshing = state is ResultState.Loading
        binding.recyclerView.isVisible = state is ResultState.Success
        binding.errorView.isVisible = state is ResultState.Failure

        val isSuccess = state is ResultState.Success
        // Settings is shown only on success; the safe call covers menus that lack the item.
        binding.toolbar.menu.findItem(R.id.settings)?.isVisible = isSuccess

        if (state is ResultState.Failure) {
            val errorViewType = state.errorViewType
            with(fragment.binding.errorView) {
                showError(errorViewType, "")
                // On failure the error view gets a retry action that refreshes the paging adapter.
                setActionListeners(null, fragment.adapter::refresh)
            }
        }
    }
}
