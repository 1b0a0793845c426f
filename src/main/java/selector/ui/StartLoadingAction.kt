package selector.ui

import androidx.lifecycle.viewModelScope
import app.bravazo.viewmodels.RefreshCoroutine
import app.state.ResultState
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

/**
 * Use case to start the asynchronous loading of selector options.
 * It updates the UI state to loading and launches the request in the ViewModel's scope.
 */
internal class StartLoadingAction(
	private val viewModel: SelectorDialogViewModel,
) : () -> Unit {
	override fun invoke() {
		// Notify the UI we are starting to fetch data.
		viewModel.mutableOptions.value = ResultState.Loading(false)
		viewModel.viewModelScope.launch { RefreshCoroutine(viewModel)() }
	}
}
