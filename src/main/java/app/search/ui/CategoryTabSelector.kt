/*
 * Selects the first tab, in order, whose FacetItem tag has the filter's id. If none matches, the
 * current selection stays.
 */
package app.search.ui

import app.model.FacetItem
import search.CategoryFilter
import nl.selsaren.bravazo.search.ui.SearchFragment

internal class CategoryTabSelector(val fragment: SearchFragment) : (CategoryFilter) -> Unit {

    override fun invoke(result: CategoryFilter) = with(fragment.binding.searchCategories) {
        for (i in 0 until tabCount) {
            if ((getTabAt(i)?.tag as? FacetItem)?.id == result.id) {
                selectTab(getTabAt(i))
                break
            }
        }
    }
}
