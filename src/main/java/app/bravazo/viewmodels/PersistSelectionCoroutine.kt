package app.bravazo.viewmodels

import app.action.SetPublicationPreferenceAction
import app.action.SetRegionPreferenceAction
import app.model.NewspaperPublication
import app.model.Region2
import app.model.Selection
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class PersistSelectionCoroutine(private val selectedItem: Selection<out Any>, private val viewModel: SelectorDialogViewModel) {
    suspend fun invoke() {
        val storeSelection = when (val value = selectedItem.value) {
            is NewspaperPublication -> viewModel.selectionUseCase.persistPublicationPreference(
                action = SetPublicationPreferenceAction.Action.SetPublication(value)
            )

            is Region2 -> viewModel.regionPreferenceUseCase.persistRegionPreference(
                action = SetRegionPreferenceAction.Action.SetRegion(value)
            )

            else -> throw UnsupportedOperationException("no selector for this value: $value")
        }.onSuccess {
            viewModel.mutableLoading.value = ResultState.Success(true)
        }.onFailure {
            viewModel.mutableLoading.value = ResultState.Failure(0)
        }
    }
}
