package nl.selsaren.bravazo.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.LoadStateAction
import app.model.Selection
import app.model.SelectorType
import app.bravazo.viewmodels.fetchPublications
import app.bravazo.viewmodels.fetchRegions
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
    private val selectorRepository: CurrentSelectionSourceImpl,
    private val regionRepository: AppPreferenceUseCase,
    private val articleRepository: PersistPublicationPreferenceUseCase,
    private val preferenceUseCase: GetAppConfigurationUseCase,
    private val getRegionPreference: LoadStateAction,
    private val optionsUseCase: PersistRegionPreferenceUseCase,
    private val selectionUseCase: GetAppConfiguration
) : ViewModel() {
    private val selectorType = SelectorDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableOptions = MutableLiveData<ResultState<List<Selection<*>>>>()
    val options: LiveData<ResultState<List<Selection<*>>>> = mutableOptions
    private val mutableLoading = MutableLiveData<ResultState<Boolean>>()
    val loading: LiveData<ResultState<Boolean>> = mutableLoading
    private var loadJob: Job? = null

    companion object {
        // Copies the options, marking the one whose value matches the selection
        fun markSelected(
            model: SelectorDialogViewModel,
            list: ArrayList<Selection<*>>,
            selected: Selection<*>?
        ): ArrayList<Selection<*>> =
            list.map { Selection(it.value, it.label, it.value == selected?.value) }
                .toCollection(ArrayList(list.size))
    }

    init {
        loadOptions()
    }

    fun loadOptions() {
        mutableOptions.value = ResultState.Loading(false)
        loadJob?.cancel()
        loadJob = when (SelectorType.fromValue(selectorType.type)) {
            SelectorType.CHANNELS -> viewModelScope.launch {
                fetchRegions()
            }

            SelectorType.PUBLICATIONS -> viewModelScope.launch {
                fetchPublications()
            }

            SelectorType.OTHER -> {
                throw IllegalStateException("Invalid selector type: ${SelectorType.fromValue(selectorType.type).value}")
            }
        }
    }

}
