/*
 * Handles a tab selection by saving the tab position in the newsfeed view-model's saved state,
 * then passing the tab's title to onTabSelected in the view-model scope.
 */
package news.ui

import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import nl.selsaren.bravazo.news.ui.NewsFragment
import kotlinx.coroutines.launch

/** Fires when the user selects a news tab. */
internal class NewsTabSelectedListener(
    private val fragment: NewsFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The title is read now, so the coroutine gets the text the tab had when it was selected.
        val tabTitle = tab.text.toString()
        val viewModel = fragment.newsfeedViewModel
        // Stored synchronously under the key "tab", before the coroutine starts.
        viewModel.savedStateHandle.set("tab", tab.position)
        val scope = viewModel.viewModelScope
        scope.launch { onTabSelected(viewModel, tabTitle) }
    }

    /**
     * Unselect and reselect are ignored, so reselecting the current tab triggers nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) { }
    override fun onTabReselected(tab: TabLayout.Tab?) { }
}
