/*
 * Holds the grid's paged components and a result state as LiveData for `GridFragment`. On creation
 * it reads the navigation arguments from the `SavedStateHandle`, derives the analytics screen name
 * and picks a destination. It then starts loading at once, so loading happens once per view model
 * rather than per view. The load runs through `FetchComponentsContinuation` with this view model.
 * The mutable LiveData fields are internal, so code in the same module can set them.
 */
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
import androidx.paging.PagingData
import app.action.NewsNavigation
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.grid2.FetchComponentsContinuation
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
class GridViewModel @Inject internal constructor(
    val repository: GetPagingComponents,
    val playerController: MediaPlayerWrapper,
    val podcastRepository: MediaSessionUseCase,
    val analytics: AnalyticsLogger,
    val pageRepository: GetComponentMetaSettings,
    val adRepository: EventProcessor,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val pagePath: String

    val shouldTrackScreen: Boolean

    internal val mutableUiState = MutableLiveData<ResultState<*>>()
    /**
     * The state is typed as `ResultState<*>`, so observers must check which result they receive.
     */
    val uiState: LiveData<ResultState<*>> = mutableUiState

    internal val mutableEvents = MutableLiveData<PagingData<GridComponent>>()
    val events: LiveData<PagingData<GridComponent>> = mutableEvents

    private var loadJob: Job? = null

    init {
        val params = GridFragmentArgs.fromSavedStateHandle(savedStateHandle)
        // A missing title falls back to the onboarding screen name, and either value is
        // lowercased. For example, the title "Top Stories" becomes "top stories".
        pagePath = (params.title ?: ConsentType.Onboarding.screenName).lowercase()
        shouldTrackScreen = params.shouldTrackScreen
        // Agenda uses a fixed destination and ignores `params.path`, while every other grid type
        // loads the page at that path.
        val destination = if (params.gridType == GridType.Agenda) {
            NewsNavigation.Destination.Agenda
        } else {
            NewsNavigation.Destination.News(params.path)
        }
        fetchComponents(destination)
    }

    fun trackScreen() {
        // This method is called from `onViewCreated`, so a screen view is logged each time the
        // view is recreated while the flag is set.
        if (shouldTrackScreen) {
            viewModelScope.launch {
                analytics.logAdEvent(AnalyticsEvent.ScreenView(EventParams.ScreenViewParams(pagePath, null)))
            }
        }
    }

    // Cancels a running load before starting a new one
    private fun fetchComponents(destination: NewsNavigation.Destination) {
        // The only call is from `init`, where `loadJob` is still null. The cancel matters only if
        // further calls are added.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            FetchComponentsContinuation(this@GridViewModel, destination)()
        }
    }

}
