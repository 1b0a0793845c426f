/*
 * Stores the given search text, or null, as the keyword in the view model's UI state.
 */
package brivedor.search

import kotlinx.coroutines.flow.update
import nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel

internal class SearchQueryUpdater(private val viewModel: BriveDorViewModel) : (String?) -> Unit {
    override fun invoke(query: String?) {
        viewModel.uiState.update {
            it.copy(keyword = query)
        }
    }
}
