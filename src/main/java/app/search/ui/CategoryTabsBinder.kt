/*
 * Rebuilds the category tabs from a facet list. The listener is detached while tabs are removed
 * and re-added, so these changes write no filter to the view model. The tab matching the current
 * filter is then selected, and only after that is the listener reattached.
 */
package app.search.ui

import app.model.FacetItem
import nl.selsaren.bravazo.search.ui.SearchFragment
import nl.selsaren.bravazo.search.ui.SearchViewModel

internal class CategoryTabsBinder(val fragment: SearchFragment) : (List<FacetItem>) -> Unit {

    private val listener = CategoryTabListener(fragment)

    override fun invoke(result: List<FacetItem>) = with(fragment.binding.searchCategories) {
        removeOnTabSelectedListener(listener)
        removeAllTabs()
        result.forEach { item ->
            val text = when (item.id) {
                // The facet with the empty state's id gets a localized label built with its count.
                // Others show as name and count, for example News (12).
                SearchViewModel.EMPTY_STATE.id -> {
                    fragment.requireContext().getString(
                        R.string.search_tab_default,
                        item.resultCount
                    )
                }
                else -> "${item.name} (${item.resultCount})"
            }
            val tab = newTab().setText(text)
            addTab(tab.apply { tag = item })
        }
        // Runs while the listener is still detached, so restoring the selection doesn't write the
        // filter back.
        CategoryTabSelector(fragment)(fragment.searchViewModel.resultStateFlow.value)
        addOnTabSelectedListener(listener)
    }
}
