package selector.ui

import app.model.Selection
import app.state.ResultState
import nl.selsaren.bravazo.core.ui.SelectorDialogFragment
import app.ui.Toaster

/**
 * Handles one-time UI effects triggered by the ViewModel's state changes.
 * These effects include showing toast messages or dismissing the dialog.
 */
internal class SelectorEffectHandler(
	private val fragment: SelectorDialogFragment,
) : (ResultState<List<Selection<*>>>) -> Unit {
	override fun invoke(state: ResultState<List<Selection<*>>>) {
		when (state) {
			// Close the dialog on success.
			is ResultState.Success -> fragment.dismiss()
			// Inform the user of the failure and close the dialog.
			is ResultState.Failure -> {
				Toaster.showToast(fragment.requireContext(), fragment.getString(R.string.error_general))
				fragment.dismiss()
			}
			else -> Unit // Loading state handled by the fragment.
		}
	}
}
