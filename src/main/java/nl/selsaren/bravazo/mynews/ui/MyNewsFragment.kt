/*
 * Sets up the My News screen. On view creation it resets consent to the default state, wires the
 * toolbar's bookmarks and account items to their click listeners, and starts collecting screen
 * state. The search view model is scoped to this fragment, while the main and navigation view
 * models are shared with the activity.
 */
package nl.selsaren.bravazo.mynews.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.setActive
import kotlinx.coroutines.launch
import mynews.AccountMenuClickListener
import app.di.HiltFragment as BaseMyNewsFragment
import mynews.BookmarksMenuClickListener
import mynews.ui.MyNewsStateCollector
import mynews.ui.MyNewsViewModel
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.feature.mynews.R
import nl.selsaren.bravazo.feature.mynews.databinding.FragmentMyNewsBinding
import app.state.ConsentState

class MyNewsFragment : BaseMyNewsFragment(R.layout.fragment_my_news) {

    // Bound from the fragment's view; bind() throws if a required child view is missing
    val binding by viewBinding { FragmentMyNewsBinding.bind(requireView()) }

    internal val searchViewModel: MyNewsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)

        val menu = binding.toolbar.menu
        // The bookmarks item is marked active. Both menu ids must exist in the toolbar menu,
        // because findItem returns null for a missing id.
        val bookmarkItem = menu.findItem(R.id.menu_bookmarks).also { it.setActive(true) }
        bookmarkItem.setOnMenuItemClickListener(BookmarksMenuClickListener(this))
        menu.findItem(R.id.menu_account).setOnMenuItemClickListener(AccountMenuClickListener(this))

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed rather than only when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { MyNewsStateCollector(this@MyNewsFragment).collect() }
    }
}
