/*
 * Collects the pager view model's state while the fragment's view lifecycle is at least started,
 * mapping each state onto the refresh indicator, error view, pager, tabs and toolbar menu. On
 * success it rebuilds the adapter and attaches a tab mediator only when tabs are shown; on error
 * it offers a retry and a route to the download overview.
 */
package elratec

import android.os.SystemClock
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import app.model.Destination2 as Destination
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.ui.SolroLioPagerFragment
import nl.selsaren.bravazo.solrolio.ui.SolroLioUiState as SolroLioPagerUiState
import ui.updateVisibility
import java.util.Locale

suspend fun SolroLioPagerFragment.observeUiState() {
    // Kept across emissions so the previous mediator can be detached before the adapter is
    // replaced.
    var tabLayoutMediator: TabLayoutMediator? = null
    pagerViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
        binding.swipeRefresh.isRefreshing = state is SolroLioPagerUiState.Loading
        binding.errorView.isVisible = state is SolroLioPagerUiState.Error
        binding.viewPager.isVisible = state !is SolroLioPagerUiState.Error
        when (state) {
            is SolroLioPagerUiState.Success -> {
                binding.viewPager.isUserInputEnabled = state.showTabs
                // A new adapter is set on every Success, so the pages are recreated each time.
                binding.viewPager.adapter = CategoryPagerAdapter(this, state.categories)
                binding.tabLayout.isVisible = state.showTabs
                tabLayoutMediator?.detach()
                tabLayoutMediator = null
                if (state.showTabs) {
                    tabLayoutMediator = TabLayoutMediator(
                        binding.tabLayout, binding.viewPager
                    ) { tab, position ->
                        tab.text = state.categories[position].label?.replaceFirstChar { it.titlecase(Locale.ROOT) }
                    }.also { it.attach() }
                    // Select the tab whose label matches the requested category, ignoring case
                    args.category?.let { category ->
                        pagerViewModel.state.value.categories
                            .indexOfFirst { it.label?.lowercase(Locale.ROOT) == category.lowercase(Locale.ROOT) }
                            .takeIf { it != -1 }
                    }?.also {
                        // The lookup reads the view model's current value, not this emission; with
                        // category "books" and labels [News, Books], index 1 is selected without
                        // animation.
                        binding.viewPager.setCurrentItem(it, false)
                    }
                }
            }

            is SolroLioPagerUiState.Error -> {
                binding.errorView.showError(emptyState, "")
                binding.errorView.setActionListeners({
                    // Retry writes a fresh elapsed-time value into mutableDate, so it differs from
                    // the previous value.
                    pagerViewModel.mutableDate.value = SystemClock.elapsedRealtimeNanos()
                }, { navigationViewModel.postRoute(Destination.DownloadOverview) })
            }

            else -> Unit
        }
        binding.toolbar.menu.findItem(R.id.action_change_category).updateVisibility(state.showAccountSettings)
    }
}
