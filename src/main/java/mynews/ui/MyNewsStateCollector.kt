/*
 * Watches the view model's UI state only while the fragment's view lifecycle is at least STARTED,
 * and gives the pager a new adapter built from each state's tabs.
 */
package mynews.ui

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.mynews.ui.MyNewsFragment

internal class MyNewsStateCollector(private val fragment: MyNewsFragment) {

    suspend fun collect() {
        val viewModel = fragment.searchViewModel

        // collectLatest drops work for an older state once a newer one arrives; collect() suspends
        // until the flow completes or its coroutine is cancelled.
        viewModel.uiState.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collectLatest { myNews ->
            val binding = fragment.binding

            binding.pager.setAdapter(MyNewsTabsAdapter(
                fragment = fragment,
                tabs = myNews.tabs
            ))
        }
    }
}
