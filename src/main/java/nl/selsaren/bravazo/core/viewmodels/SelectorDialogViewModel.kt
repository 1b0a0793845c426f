/*
 * Loads the options shown by the selector dialog and persists the chosen one. The selector type
 * comes from the dialog arguments in the saved state. Construction calls loadOptions, which marks
 * the options as loading, cancels any earlier load and starts either the region or the publication
 * fetch coroutine. Those coroutines and the persisting coroutine get this instance, so they can
 * reach its internal use cases and publish to mutableOptions and mutableLoading.
 */
package nl.selsaren.bravazo.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.LoadStateAction
import app.model.Selection
import app.model.SelectorType
import app.bravazo.viewmodels.FetchPublicationsCoroutine
import app.bravazo.viewmodels.FetchRegionsCoroutine
import app.bravazo.viewmodels.PersistSelectionCoroutine
import app.state.ResultState
import app.usecase.AppPreferenceUseCase
import app.usecase.CurrentSelectionSourceImpl
import app.usecase.GetAppConfiguration
import app.usecase.GetAppConfigurationUseCase
import app.usecase.PersistPublicationPreferenceUseCase
import app.usecase.PersistRegionPreferenceUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import selector.ui.SelectorDialogFragmentArgs

class SelectorDialogViewModel(
    savedStateHandle: SavedStateHandle,
    internal val selectorRepository: CurrentSelectionSourceImpl,
    internal val publicationPreferenceUseCase: AppPreferenceUseCase,
    internal val selectionUseCase: PersistPublicationPreferenceUseCase,
    internal val regionRepository: GetAppConfigurationUseCase,
    internal val optionsUseCase: LoadStateAction,
    internal val regionPreferenceUseCase: PersistRegionPreferenceUseCase,
    internal val configurationUseCase: GetAppConfiguration
) : ViewModel() {
    /**
     * Parsed once here. loadOptions converts its type value with SelectorType.fromValue on every
     * call.
     */
    internal val selectorType = SelectorDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
    internal val mutableOptions = MutableLiveData<ResultState<List<Selection<*>>>>()
    val options: LiveData<ResultState<List<Selection<*>>>> = mutableOptions
    internal val mutableLoading = MutableLiveData<ResultState<Boolean>>()
    val loading: LiveData<ResultState<Boolean>> = mutableLoading
    private var loadJob: Job? = null

    // Copies the options, marking the one whose value matches the selection
    fun markSelected(
        items: List<Selection<*>>,
        selected: Selection<*>?
    ): ArrayList<Selection<*>> =
        items.map { Selection(it.label, it.value, it.value == selected?.value) }
            .toCollection(ArrayList(items.size))

    init {
        loadOptions()
    }

    fun loadOptions() {
        // Set before the new job starts, so observers see the loading state at once, even during
        // construction.
        mutableOptions.value = ResultState.Loading(false)
        // Cancelling the previous load keeps a slower earlier fetch from overwriting the result of
        // a newer one.
        loadJob?.cancel()
        loadJob = when (SelectorType.fromValue(selectorType.type)) {
            SelectorType.Regions -> viewModelScope.launch {
                FetchRegionsCoroutine(this@SelectorDialogViewModel).invoke()
            }

            SelectorType.Publications -> viewModelScope.launch {
                FetchPublicationsCoroutine(this@SelectorDialogViewModel).invoke()
            }

            // Throws synchronously. Because init calls loadOptions, this also makes construction
            // fail for this type.
            SelectorType.None -> {
                throw IllegalStateException("Invalid selector type: ${SelectorType.fromValue(selectorType.type).value}")
            }
        }
    }

    fun onSelected(selection: Selection<*>) {
        // Each selection launches its own coroutine, and earlier ones are not cancelled.
        viewModelScope.launch { PersistSelectionCoroutine(selection, this@SelectorDialogViewModel).invoke() }
    }

}
