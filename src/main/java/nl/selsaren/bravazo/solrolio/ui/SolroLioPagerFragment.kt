/*
 * Hosts the category pager screen. On view creation it resets the main view model to the default
 * consent state, wires the two toolbar menu items, registers a page callback and starts UI state
 * observation. The page callback stores the selected category label under "category" in the
 * fragment arguments. It reads the categories from the pager view model's current state value. The
 * pager view model is scoped to this fragment, while the main and navigation view models are
 * shared with the activity.
 */
package nl.selsaren.bravazo.solrolio.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import account.forgotpassword.messages.FormErrorText
import kotlinx.coroutines.launch
import app.di.HiltFragment
import elratec.SolroLioPagerFragmentArgs
import elratec.observeUiState
import newsstand.PagerMenuFirstListener
import newsstand.PagerMenuSecondListener
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.databinding.FragmentSolroLioPagerBinding
import app.state.ConsentState

class SolroLioPagerFragment :
    HiltFragment(R.layout.fragment_newspapers_stand_pager) {

    internal val pagerViewModel: SolroLioPagerViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    internal val navigationViewModel: NavigationViewModel by activityViewModels()
    internal val binding by viewBinding { FragmentSolroLioPagerBinding.bind(requireView()) }
    internal val args: SolroLioPagerFragmentArgs by navArgs()

    // Remembers the selected category in the fragment arguments
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // If the position is outside the current category list, getOrNull yields null. A null
        // string is then stored, so the key is overwritten rather than left with the old label.
        override fun onPageSelected(position: Int) {
            arguments?.putString(
                "category",
                pagerViewModel.state.value.categories.getOrNull(position)?.label
            )
        }
    }

    internal val emptyState = FormErrorText.CustomMessage()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)

        binding.swipeRefresh.isEnabled = false
        binding.toolbar.menu.apply {
            findItem(R.id.menu_item_search_issues_settings)
                .setOnMenuItemClickListener(PagerMenuFirstListener(this@SolroLioPagerFragment))
            findItem(R.id.menu_item_search_offline_issues)
                .setOnMenuItemClickListener(PagerMenuSecondListener(this@SolroLioPagerFragment))
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Observation runs in viewLifecycleOwner's scope, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            observeUiState()
        }
    }
}
