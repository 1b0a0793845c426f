/*
 * Wires the news screen. Toolbar items post navigation to settings or open region selection. Tabs
 * move the view pager, and the error view's button retries configuration loading. The newsfeed
 * state decides whether the error view or the pager is shown. NewsfeedViewModel is scoped to this
 * fragment, while MainViewModel and NavigationViewModel are shared with the activity. The
 * coroutines run in the view lifecycle scope, so they stop when the view is destroyed.
 */
package nl.selsaren.bravazo.news.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.state.ConsentState
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.model.Destination2 as Route
import grid.components.DebounceTrigger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import news.ui.HiltNewsFragment
import news.ui.NewsInitObserversCoroutine
import news.ui.NewsTabSelectedListener
import news.ui.RegionsNavigationClickHandler
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.news.R
import nl.selsaren.bravazo.news.databinding.FragmentNewsBinding
import by.kirich1409.viewbindingdelegate.viewBinding

@Suppress("unused")
@AndroidEntryPoint
class NewsFragment : HiltNewsFragment(
    R.layout.fragment_news
) {

    internal val binding by viewBinding { FragmentNewsBinding.bind(requireView()) }
    internal val newsfeedViewModel: NewsfeedViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resets consent to Default every time the view is created, on a view model shared at
        // activity level.
        mainViewModel.updateState(ConsentState.Default)
        val menu = binding.toolbar.menu

        // Find the menu item to attach the listener
        val menuItem = menu.findItem(R.id.itemNavSettings)

        // Set the click listener
        menuItem.setOnMenuItemClickListener {
            // The route goes to the activity-shared navigation view model, and returning true
            // marks the click as handled.
            navigationViewModel.postRoute(Route.Settings)
            true
        }

        val menuItem2 = menu.findItem(R.id.itemRegionsSelection)

        // Set the click listener
        menuItem2.setOnMenuItemClickListener {
            // A new handler is built for every click and invoked with a null view.
            RegionsNavigationClickHandler(this)(null)
            true
        }

        val tabLayout = binding.tabLayout
        // Tab position is used directly as the pager page, so tabs and pager pages must stay in
        // the same order and count. Unselect and reselect are ignored.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // A second listener is added next to the one above, and both receive every selection.
        tabLayout.addOnTabSelectedListener(NewsTabSelectedListener(this))
        // The retry button calls refreshAppConfiguration on the fragment-scoped view model.
        binding.errorView.setActionListeners(
            firstButtonAction = newsfeedViewModel::refreshAppConfiguration,
        )
        // One shared trigger so the dropdown and its end icon debounce together
        val navigateToRegions = DebounceTrigger(
            Ref.ObjectRef<Job?>(), viewLifecycleOwner.lifecycleScope, RegionsNavigationClickHandler(this), 500L
        )
        // The clicked view is passed on, and both listeners share one trigger built with one job
        // holder and a 500 ms delay.
        binding.regionDropdown.setOnClickListener { navigateToRegions(it) }
        binding.regionLayout.setEndIconOnClickListener { navigateToRegions(it) }
        // Loading hides both views, Failure shows only the error view, and Success shows only the
        // pager. Collecting a StateFlow never completes, so this runs in its own coroutine until
        // the view scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            newsfeedViewModel.uiState.collect { state ->
                binding.errorView.isVisible = state is UiState.Failure
                binding.viewPager.isVisible = state is UiState.Success
            }
        }
        // Launched separately so it runs alongside the collection above.
        viewLifecycleOwner.lifecycleScope.launch { NewsInitObserversCoroutine(this@NewsFragment)() }
    }

}
