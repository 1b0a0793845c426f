/*
 * Stores the user's chosen item as a preference, picking the publication or region use case by the
 * runtime type of the item's value, and reports the outcome through the loading state as success
 * true or a bare failure.
 */
package app.bravazo.viewmodels

import app.action.SetPublicationPreferenceAction
import app.action.SetRegionPreferenceAction
import app.model.NewspaperPublication
import app.model.Region as Region2
import app.model.Selection
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class PersistSelectionCoroutine(private val selectedItem: Selection<*>, private val viewModel: SelectorDialogViewModel) {
    suspend fun invoke() {
        // A value that is neither a publication nor a region throws UnsupportedOperationException
        // before any use case runs, so the loading state is not updated.
        val storeSelection = when (val value = selectedItem.value) {
            is NewspaperPublication -> viewModel.selectionUseCase.handle(
                action = SetPublicationPreferenceAction.Action.SetPreference(value)
            )

            is Region2 -> viewModel.regionPreferenceUseCase.handle(
                action = SetRegionPreferenceAction.Action.SetPreference(value)
            )

            else -> throw UnsupportedOperationException("no selector for this value: $value")
        }.onSuccess {
            viewModel.mutableLoading.value = ResultState.Success(true)
        }.onFailure {
            viewModel.mutableLoading.value = ResultState.Failure()
        }
    }
}
