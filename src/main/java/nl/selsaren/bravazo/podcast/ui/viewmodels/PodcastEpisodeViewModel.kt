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
import items.Podcast
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core_ui.component.model.MediaPlaybackState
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
        if (!savedStateHandle.contains("episodeId")) {
            throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
        }
        episodeId = savedStateHandle.get<Int>("episodeId")
            ?: throw IllegalArgumentException("Argument \"episodeId\" of type integer does not support null values")
    }

    var collectJob: Job? = null

    val mutableUiState = MutableLiveData<ResultState<*>>()
    val uiState: LiveData<ResultState<*>> = mutableUiState

    val mutablePlayback = 
        MutableLiveData<PagingData<Podcast>>()
    val playback: LiveData<PagingData<Podcast>> =
        mutablePlayback

    val episodeFlow = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch(block = EpisodeInitTrackingContinuation(this))
        viewModelScope.launch(block = EpisodeViewModelInitContinuation(this))
    }

    fun fetchPodcastEpisode(id: Int) {
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            combine(
                repository(GetPagingComponents.Action.Load(id))
                    .cachedIn(viewModelScope),
                player.playbackStateFlow,
                player.positionFlow,
                mediaRepository(MediaSessionUseCase.Action.GetSessions),
                settingsRepository(GetComponentMetaSettings.Action.GetSettings),
                ::StatefulPagingData
            )
                .collect(EpisodeStateCollector(this@PodcastEpisodeViewModel))
        }
    }

    fun applyPlaybackState(
        episode: PodcastEpisode,
        playbackState: MediaPlaybackState?,
        playbackPosition: Long,
        sessions: Map<Int, MediaProgress>,
    ): PodcastEpisode {
        return if (episode.id.toString() == player.connection.currentMetadata()?.getString("android.media.metadata.MEDIA_ID")) {
            episode.copy(
                playbackState = playbackState,
                playbackProgress = playbackPosition,
            )
        } else if (sessions.containsKey(episode.id)) {
            val session = sessions[episode.id]
            episode.copy(
                playbackProgress = session?.timeElapsedMillis ?: 0
            )
        } else {
            episode
        }
    }
}
