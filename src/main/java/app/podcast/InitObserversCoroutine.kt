/*
 * Ties a podcasts overview fragment's view to its view model and paging adapter while the fragment
 * is at least started. Three coroutines run side by side: one toggles the search menu item, one
 * feeds paging data into the adapter, and one turns the adapter's load states into spinner, footer
 * loader, list and error view visibility.
 */
package app.podcast

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import grid.components.ErrorMapper
import account.forgotpassword.messages.FormErrorText
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.podcast.R
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastsOverviewFragment

internal suspend fun PodcastsOverviewFragment.initObservers() {
    // Cancels the block when the lifecycle drops below STARTED and relaunches it on return, so
    // nothing is collected while the fragment is hidden.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            podcastsOverviewViewModel.podcastsOverview.collectLatest {
                binding.toolbar.menu.findItem(R.id.searchInOverview).isVisible = it.searchIcon
            }
        }

        launch {
            podcastsOverviewViewModel.podcastsOverviewComponents.collectLatest {
                // collectLatest cancels a pending submission when a newer PagingData arrives, so
                // only the latest data set reaches the adapter.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

        launch {
            adapter.loadStateFlow.collectLatest { state ->
                updateUi(state)
            }
        }
    }
}

private fun PodcastsOverviewFragment.updateUi(state: CombinedLoadStates) {
    val isRefreshing = state.source.refresh is LoadState.Loading
    binding.swipeRefreshLayout.isRefreshing = isRefreshing
    binding.contentLoader.isVisible = state.source.append is LoadState.Loading

    val noItems = state.append.endOfPaginationReached
    val hasNoItemsAfterLoad =
        state.source.refresh is LoadState.NotLoading && state.source.append is LoadState.NotLoading && noItems && adapter.itemCount < 1
    val hasNoResult = hasNoItemsAfterLoad
    val errorMessage = when {
        // A refresh error outranks an append error, and the empty-result message is chosen only
        // when neither load failed.
        state.source.refresh is LoadState.Error -> ErrorMapper.map<Unit>((state.source.refresh as LoadState.Error).error).errorViewType
        state.source.append is LoadState.Error -> ErrorMapper.map<Unit>((state.source.append as LoadState.Error).error).errorViewType
        hasNoResult -> FormErrorText.NoResultsMessage()
        else -> null
    }

    // While a refresh runs the error view stays hidden even if an error is known, so it never
    // covers the spinner.
    if (isRefreshing) {
        binding.errorView.isVisible = false
    } else if (errorMessage != null) {
        // The error view replaces the list only when the list has no items.
        val isEmptylist = adapter.itemCount <= 0
        binding.recyclerView.isVisible = isEmptylist.not()
        with(binding.errorView) {
            showError(errorMessage, "")
            isVisible = isEmptylist
        }
    } else {
        // With no error and no refresh, the list is shown again in case an earlier error hid it.
        binding.errorView.isVisible = false
        binding.recyclerView.isVisible = true
    }
}
