package nl.selsaren.bravazo.podcast.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.model.ApplicationDetails
import app.usecase.GetComponentMetaSettings
import app.usecase.GetPagingComponents
import app.usecase.MediaSessionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import player.MediaPlayerWrapper
import model.PodcastsOverviewHandler
import podcasts.PodcastsOverviewComponentsFlow
import podcast.viewmodel.PodcastsOverviewMetaSettingsContinuation
import podcast.viewmodel.PodcastsOverviewPagedComponentsContinuation
import podcast.viewmodel.PodcastsOverviewStoredSessionsContinuation
import app.state.StatefulPagingData
import analytics.AnalyticsLogger
import app.action.NewsNavigation
import app.action.PublicationMapAction
import app.action.SettingsHandler

class PodcastsOverviewViewModel(
    podcastRepository: GetPagingComponents,
    settingsRepository: MediaSessionUseCase,
    userPreferences: GetComponentMetaSettings,
    val player: MediaPlayerWrapper,
    val analytics: AnalyticsLogger,
    applicationDetails: ApplicationDetails
) : ViewModel() {
    val podcastRepository: NewsNavigation = podcastRepository
    val settingsRepository: PublicationMapAction = settingsRepository
    val userPreferences: SettingsHandler = userPreferences

    private val _podcastsOverview =
        MutableStateFlow(PodcastsOverviewHandler(applicationDetails.podcastsConfiguration))

    val podcastsOverview: StateFlow<PodcastsOverviewHandler> = _podcastsOverview.asStateFlow()

    val podcastsOverviewComponents: PodcastsOverviewComponentsFlow

    init {
        val storedSessions =
            flow(PodcastsOverviewStoredSessionsContinuation(this, null))

        val metaSettings = flow(PodcastsOverviewMetaSettingsContinuation(
            this, null
        ))

        val podcastsOverviewPagedComponents =
            flow(PodcastsOverviewPagedComponentsContinuation(this, null)).cachedIn(viewModelScope)

        // Paging data combined with playback state, position, stored sessions and meta settings
        podcastsOverviewComponents = PodcastsOverviewComponentsFlow(
            combine(
                podcastsOverviewPagedComponents,
                player.playbackStateFlow,
                player.positionFlow,
                storedSessions,
                metaSettings,
                ::StatefulPagingData
            ),
            this
        )
    }
}
