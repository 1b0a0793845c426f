package news.ui

import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import nl.selsaren.bravazo.news.ui.NewsFragment
import util.CoroutineLauncher

/** Fires when the user selects a news tab. */
private class NewsTabSelectedListener(
    private val fragment: NewsFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabTitle = tab.text.toString()
        val viewModel = fragment.viewModel
        viewModel.savedStateHandle.set("tab", tab.position)
        val scope = viewModel.viewModelScope
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            SelectTabCoroutine(viewModel, tabTitle, null),
            3,
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) { }
    override fun onTabReselected(tab: TabLayout.Tab?) { }
}
