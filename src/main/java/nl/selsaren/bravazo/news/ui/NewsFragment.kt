package nl.selsaren.bravazo.news.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.state.ConsentState
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import debounce.debounceTrigger
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.news.R
import nl.selsaren.bravazo.news.databinding.FragmentNewsBinding
import viewbinding.viewBinding

@Suppress("unused")
@AndroidEntryPoint
class NewsFragment : Fragment(
    R.layout.fragment_news
) {

    private val binding by viewBinding { FragmentNewsBinding.bind(requireView()) }
    private val newsfeedViewModel: NewsfeedViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)
        val menu = binding.toolbar.menu

        // Find the menu item to attach the listener
        val menuItem = menu.findItem(R.id.itemNavSettings)

        // Set the click listener
        menuItem.setOnMenuItemClickListener {
            navigationViewModel.navigateToSettings()
            true
        }

        val menuItem2 = menu.findItem(R.id.itemRegionsSelection)

        // Set the click listener
        menuItem2.setOnMenuItemClickListener {
            navigationViewModel.navigateToRegionSelection()
            true
        }

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.errorView.setActionListeners(
            refreshListener = newsfeedViewModel::refreshAppConfiguration,
        )
        // One shared trigger so the dropdown and its end icon debounce together
        val navigateToRegions = debounceTrigger(viewLifecycleOwner.lifecycleScope) {
            navigationViewModel.navigateToRegionSelection()
        }
        binding.regionDropdown.setOnClickListener { navigateToRegions.trigger() }
        binding.regionLayout.setEndIconOnClickListener { navigateToRegions.trigger() }
        viewLifecycleOwner.lifecycleScope.launch {
            newsfeedViewModel.uiState.collect { state ->
                binding.errorView.isVisible = state is UiState.Failure
                binding.viewPager.isVisible = state is UiState.Success
            }
        }
    }

}
