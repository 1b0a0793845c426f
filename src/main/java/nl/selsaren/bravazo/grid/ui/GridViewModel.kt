package nl.selsaren.bravazo.grid.ui

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.grid.GridComponent
import app.analytics.ConsentType
import dagger.hilt.android.lifecycle.HiltViewModel
import events.UiEvent
import app.grid2.GridFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.enums.GridType
import player.MediaPlayerWrapper
import app.state.ResultState
import app.usecase.EventProcessor
import app.usecase.GetComponentMetaSettings
import app.usecase.GetPagingComponents
import app.usecase.MediaSessionUseCase

@HiltViewModel
class GridViewModel @Inject constructor(
    val repository: GetPagingComponents,
    val player: MediaPlayerWrapper,
    val podcastRepository: MediaSessionUseCase,
    val analytics: AnalyticsLogger,
    val pageRepository: GetComponentMetaSettings,
    val adRepository: EventProcessor,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val pagePath: String

    val shouldTrackScreen: Boolean

    private val _uiState = MutableLiveData<ResultState<*>>()
    val uiState: LiveData<ResultState<*>> = _uiState

    private val _events = MutableLiveData<UiEvent<GridComponent>>()
    val events: LiveData<UiEvent<GridComponent>> = _events

    private var loadJob: Job? = null

    init {
        val params = GridFragmentArgs.fromSavedStateHandle(savedStateHandle)
        pagePath = (params.title ?: ConsentType.Onboarding.type).lowercase()
        shouldTrackScreen = params.shouldTrackScreen
        val destination = if (params.gridType == GridType.Agenda) {
            GetPagingComponents.Destination.Agenda
        } else {
            GetPagingComponents.Destination.News(params.path)
        }
        fetchComponents(destination)
    }

    fun trackScreen() {
        if (shouldTrackScreen) {
            viewModelScope.launch {
                analytics.trackScreen(pagePath)
            }
        }
    }

    // Cancels a running load before starting a new one
    private fun fetchComponents(destination: GetPagingComponents.Destination) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            repository(destination).collect { _events.value = it }
        }
    }

}
