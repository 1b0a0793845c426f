/*
 * Turns a category tab choice into a search filter. Selecting or reselecting a tab reads the
 * FacetItem in its tag and writes a CategoryFilter with its id and name into the view model's
 * result state flow.
 */
package app.search.ui

import search.CategoryFilter
import com.google.android.material.tabs.TabLayout
import app.model.FacetItem
import nl.selsaren.bravazo.search.ui.SearchFragment

internal class CategoryTabListener(val fragment: SearchFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = onTabReselected(tab)

    /**
     * A tag that isn't a FacetItem makes the cast throw, and a null name becomes an empty string.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = with(fragment) {
        (tab.tag as FacetItem).let { tabItem ->
            searchViewModel.resultStateFlow.value =
                CategoryFilter(tabItem.id, tabItem.name.orEmpty())
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
