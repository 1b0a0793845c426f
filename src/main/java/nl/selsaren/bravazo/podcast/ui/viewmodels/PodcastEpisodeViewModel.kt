/*
 * Holds the state for one podcast episode screen. It reads the required episode id from saved
 * arguments and starts two startup coroutines. On request, it combines paged episode components
 * with player state, position, stored media sessions and settings. EpisodeStateCollector writes
 * each combined snapshot into mutablePlayback, which the UI reads through playback.
 */
package nl.selsaren.bravazo.podcast.ui.viewmodels

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import podcast.model.Podcast
import app.action.NewsNavigation
import app.action.PublicationMapAction
import app.action.SettingsHandler
import app.model.Article
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.grid.PlaybackState
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import app.model.MediaProgress
import player.MediaPlayerWrapper
import app.state.ResultState
import app.state.StatefulPagingData
import podcast.viewmodel.EpisodeInitTrackingContinuation
import podcast.viewmodel.EpisodeViewModelInitContinuation
import app.usecase.GetComponentMetaSettings
import app.usecase.GetPagingComponents
import app.usecase.MediaSessionUseCase

@HiltViewModel
class PodcastEpisodeViewModel @Inject constructor(
    val repository: GetPagingComponents,
    val mediaRepository: MediaSessionUseCase,
    val settingsRepository: GetComponentMetaSettings,
    val player: MediaPlayerWrapper,
    val analytics: AnalyticsLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val episodeId: Int

    init {
        // Both checks throw during construction, so the view model cannot exist without an integer
        // episodeId; a key that is present but holds null fails the second check.
        if (!savedStateHandle.contains("episodeId")) {
            throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
        }
        episodeId = savedStateHandle.get<Int>("episodeId")
            ?: throw IllegalArgumentException("Argument \"episodeId\" of type integer does not support null values")
    }

    /**
     * Holds the running collection so fetchPodcastEpisode can cancel it before starting another;
     * null until the first fetch.
     */
    var collectJob: Job? = null

    val mutableUiState = MutableLiveData<ResultState<*>>()
    val uiState: LiveData<ResultState<*>> = mutableUiState

    val mutablePlayback = 
        MutableLiveData<PagingData<Podcast>>()
    val playback: LiveData<PagingData<Podcast>> =
        mutablePlayback

    val episodeFlow = MutableStateFlow<Int?>(null)

    val currentArticle = MutableStateFlow<Article?>(null)

    init {
        // Both coroutines run concurrently in viewModelScope, so their order is not fixed, and
        // both are cancelled when the view model is cleared.
        viewModelScope.launch(block = EpisodeInitTrackingContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = EpisodeViewModelInitContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun fetchPodcastEpisode(id: Int) {
        // Cancelling first keeps only one collection alive; otherwise data for different ids could
        // interleave in mutablePlayback.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            // combine emits once every source has produced a value, then again whenever any source
            // changes. cachedIn lets the same paged data be collected again on each such
            // re-emission.
            combine(
                repository(NewsNavigation.Destination.PodcastEpisode(id))
                    .cachedIn(viewModelScope),
                player.playbackStateFlow,
                player.positionFlow,
                mediaRepository(PublicationMapAction.Action.Load),
                settingsRepository(SettingsHandler.Action.GetSettings),
                ::StatefulPagingData
            )
                .collect(EpisodeStateCollector(this@PodcastEpisodeViewModel))
        }
    }

    fun applyPlaybackState(
        episode: PodcastEpisode,
        playbackState: PlaybackState,
        playbackPosition: Long,
        sessions: Map<Int, MediaProgress>,
    ): PodcastEpisode {
        // Compares the id as text with the current item's media id, so id 42 matches only "42"; a
        // null current item never matches.
        return if (episode.id.toString() == player.player.currentItem?.getString("android.media.metadata.MEDIA_ID")) {
            episode.copy(
                playbackState = playbackState,
                playbackProgressMillis = playbackPosition,
            )
        } else if (sessions.containsKey(episode.id)) {
            // A stored session supplies only saved progress, not a live playback state; the lookup
            // is nullable, so progress falls back to 0.
            val session = sessions[episode.id]
            episode.copy(
                playbackProgressMillis = session?.timeElapsedMillis ?: 0
            )
        } else {
            // Episodes that are neither current nor stored keep their existing state and progress.
            episode
        }
    }
}
