/*
 * Forwards each new keyword list to the suggestion adapter, which diffs it against the shown list
 * and updates the changed rows.
 */
package app.search.ui

import app.model.SearchKeyword

internal class SuggestionListObserver(
    private val adapter: SuggestionAdapter,
) : (List<SearchKeyword>) -> Unit {

    override fun invoke(searchKeywords: List<SearchKeyword>) {
        adapter.submitList(searchKeywords)
    }
}
