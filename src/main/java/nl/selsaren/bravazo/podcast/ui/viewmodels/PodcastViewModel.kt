/*
 * Loads one podcast's components as paged data and turns each into a Podcast for display, merging
 * in the player's playback state and position, stored media sessions and meta settings. The
 * constructor reads podcastId from the saved state, then init calls fetchPodcast. fetchPodcast
 * replaces any running fetch job, builds a combined flow and publishes each mapped page through
 * pagingData. Each call also logs a podcast user event.
 */
package nl.selsaren.bravazo.podcast.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.model.Component
import app.analytics.ConsentType
import app.usecase.GetComponentMetaSettings
import app.usecase.GetPagingComponents
import app.usecase.MediaSessionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import player.MediaPlayerWrapper
import podcast.model.Podcast
import podcast.viewmodel.PodcastHandlePagingContinuation
import app.state.ResultState
import app.state.StatefulPagingData
import analytics.AnalyticsLogger
import app.action.NewsNavigation
import app.action.PublicationMapAction
import app.action.SettingsHandler

class PodcastViewModel(
    podcastRepository: GetPagingComponents,
    settingsRepository: MediaSessionUseCase,
    userPreferences: GetComponentMetaSettings,
    val player: MediaPlayerWrapper,
    val analytics: AnalyticsLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The constructor arguments are re-exposed under these types, and fetchPodcast invokes these
     * properties with Destination, Action.Load and Action.GetSettings arguments.
     */
    val podcastRepository: NewsNavigation = podcastRepository
    val settingsRepository: PublicationMapAction = settingsRepository
    val userPreferences: SettingsHandler = userPreferences

    // Required, non-null navigation argument
    val podcastId: Int = run {
        // Both checks run before init because the property initializer comes first, and
        // fetchPodcast reads podcastId. A missing key and a stored null each fail construction
        // with IllegalArgumentException.
        if (!savedStateHandle.contains("podcastId")) {
            throw IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<Int>("podcastId")
            ?: throw IllegalArgumentException("Argument \"podcastId\" of type integer does not support null values")
    }

    val pagingLiveData = MutableLiveData<ResultState<*>>()
    val podcastResultLive: LiveData<ResultState<*>> = pagingLiveData

    private val _pagingData = MutableLiveData<PagingData<Podcast>>()
    val pagingData: LiveData<PagingData<Podcast>> = _pagingData

    /**
     * Holds the running fetch, so a repeated fetchPodcast call cancels the old collector before
     * starting a new one.
     */
    var fetchJob: Job? = null

    init {
        fetchPodcast()
    }

    fun fetchPodcast() {
        fetchJob?.cancel(null)

        fetchJob = viewModelScope.launch {

            // cachedIn shares the loaded pages across collectors for as long as viewModelScope
            // lives.
            val pagedPodcastComponentsFlow = podcastRepository(
                NewsNavigation.Destination.Podcast(podcastId)
            ).cachedIn(viewModelScope)

            // Paging data combined with playback state, position, stored sessions and meta settings
            val podcastHandle = combine(
                pagedPodcastComponentsFlow,
                player.playbackStateFlow,
                player.positionFlow,
                settingsRepository(PublicationMapAction.Action.Load),
                userPreferences(SettingsHandler.Action.GetSettings),
                ::StatefulPagingData
            )

            // collectLatest cancels the handling of a previous emission when a new one arrives.
            // Because of this, every playback state or position change rebuilds the page transform
            // with fresh values.
            podcastHandle.collectLatest {

                // Each emission replaces pagingData with the pages mapped through
                // PodcastHandlePagingContinuation, using that emission's playback state, progress
                // and sessions. Items mapped to Podcast.Unsupported are then dropped, so a page of
                // three components where one maps to Unsupported shows two items.
                _pagingData.value = it.pagingData.map(
                    PodcastHandlePagingContinuation(
                        this@PodcastViewModel,
                        it.playbackState,
                        it.playbackProgress,
                        it.storedSessions,
                        null
                    ) as suspend (Component) -> Podcast
                ).filter { podcast -> podcast !is Podcast.Unsupported }
            }
        }

        // This coroutine is launched outside fetchJob, so cancelling a later fetch does not cancel
        // it, and every fetchPodcast call logs the event again.
        viewModelScope.launch {
            analytics.logUserEvent(ConsentType.Podcast)
        }
    }
}
