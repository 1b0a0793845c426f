package news.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.news.R
import nl.selsaren.bravazo.news.ui.NewsFragment
import nl.selsaren.bravazo.news.ui.UiState as NewsfeedUiState

/**
 * Collects [NewsfeedUiState] from the newsfeed ViewModel and reflects it on the UI:
 *  - Loading  → shows the menu loader, hides the error view
 *  - Failure  → shows the error view with the state's error type
 *  - Success  → binds the tab list and toggles the feature-flag dependent UI
 *               (nearest-regions menu item, region selector)
 *
 * After every state the "nearest regions" menu item is also updated from the
 * state's feature flags.
 */
internal class NewsInitObserversCoroutine(
    private val fragment: NewsFragment,
) {
    suspend operator fun invoke() {
        val state = Lifecycle.State.CREATED
        var mediator: TabLayoutMediator? = null
        fragment.repeatOnLifecycle(state) {
            val viewModel = fragment.newsfeedViewModel
            viewModel.uiState.collectLatest { uiState ->
                val binding = fragment.binding

                // Loading progress
                binding.menuLoader.setVisibility(if (uiState is NewsfeedUiState.Loading) View.VISIBLE else View.GONE)

                // Error view
                binding.errorView.setVisibility(if (uiState is NewsfeedUiState.Failure) View.VISIBLE else View.GONE)
                if (uiState is NewsfeedUiState.Failure) {
                    binding.errorView.showError(uiState.errorViewType, "")
                } else if (uiState is NewsfeedUiState.Success) {

                    // Tab list
                    binding.viewPager.setAdapter(
                        NewsPagerAdapter(fragment, uiState.menuItems),
                    )
                    binding.tabLayout.setVisibility(
                        if (!uiState.menuItems.isNotEmpty()) View.GONE else View.VISIBLE,
                    )
                    mediator?.detach()
                    mediator = TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPager,
                    ) { tab, position ->
                        tab.text = uiState.menuItems[position].name
                    }.also { it.attach() }

                    // "Nearest regions" menu item
                    val menuItem = binding.toolbar.getMenu().findItem(R.id.item_nearest_regions)
                    menuItem.isVisible = uiState.featureFlags.isNearestRegionsVisible

                    // Region label (only update once laid out where possible)
                    val regionButton = binding.selectedRegion
                    if (!ViewCompat.isLaidOut(regionButton) || regionButton.isLayoutRequested()) {
                        regionButton.addOnLayoutChangeListener(
                            RegionLayoutChangeListener(binding, uiState),
                        )
                    } else {
                        regionButton.setText(uiState.selectedRegion?.name)
                    }

                    // Region selector
                    binding.selectedRegionContainer.setVisibility(
                        if (uiState.featureFlags.isRegionSelectorVisible) View.VISIBLE else View.GONE,
                    )

                    binding.viewPager.setCurrentItem(uiState.currentTabIndex, false)
                }

                // Menu item: mirror "nearest regions" flag regardless of branch
                uiState.featureFlags.let {
                    val menuItem = binding.toolbar.getMenu().findItem(R.id.item_nearest_regions)
                    menuItem.isVisible = it.isNearestRegionsVisible
                }
            }
        }
    }
}
