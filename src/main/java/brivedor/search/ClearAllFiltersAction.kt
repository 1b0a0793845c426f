/*
 * Action that clears only the till date in the fragment's view model UI state.
 */
package brivedor.search

import kotlinx.coroutines.flow.update
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

internal class ClearAllFiltersAction(private val fragment: BriveDorFragment) : () -> Unit {
    override fun invoke() {
        fragment.briveDorViewModel.uiState.update {
            it.copy(till = null)
        }
    }
}
