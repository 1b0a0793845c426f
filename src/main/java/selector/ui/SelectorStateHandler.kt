package selector.ui

import androidx.core.view.isVisible
import app.model.Selection
import app.state.ResultState
import nl.selsaren.bravazo.core.ui.SelectorDialogFragment

/**
 * Observes the [ResultState] from the ViewModel and updates the UI accordingly.
 * It controls the visibility of loaders and error views, and submits data to the adapter.
 */
internal class SelectorStateHandler(
	private val fragment: SelectorDialogFragment,
) : (ResultState<List<Selection<*>>>) -> Unit {
	override fun invoke(state: ResultState<List<Selection<*>>>) {
		val binding = fragment.binding

		// Switch the loader visibility based on the state.
		binding.contentLoader.isVisible = state is ResultState.Loading
		binding.errorView.isVisible = state is ResultState.Failure

		when (state) {
			is ResultState.Success -> {
				// Feed the content to the list adapter only if successful.
				// Note: The usage of ListAdapter diffs these lists in the background.
				fragment.adapter.submitList(state.data)
			}
			is ResultState.Failure -> binding.errorView.showError(state.errorViewType, "")
			else -> Unit
		}
	}
}
