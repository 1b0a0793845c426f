/*
 * Starts a search with the search input's current text, as typed. The error view also uses it as a
 * retry action.
 */
package app.search.ui

import nl.selsaren.bravazo.search.ui.SearchFragment

internal class SearchQuerySubmitter(val fragment: SearchFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            val query = binding.searchInput.text.toString()
            searchViewModel.search(query)
        }
    }
}
