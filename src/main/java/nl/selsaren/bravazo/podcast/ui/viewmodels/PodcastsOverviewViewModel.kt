/*
 * Builds the podcasts overview screen's data: a state flow seeded from the application's podcasts
 * configuration, and a combined stream of paged components with the player's playback state and
 * position, stored sessions and meta settings. The three inner flows are created in init from
 * continuation objects that receive this view model. Only the paged flow is cached in
 * viewModelScope. The combined flow is wrapped together with this view model in
 * PodcastsOverviewComponentsFlow, and trackScreenView logs a screen view for a given consent type.
 */
package nl.selsaren.bravazo.podcast.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.ConsentType
import app.model.Component
import app.model.ComponentMetaSettings
import app.model.MediaProgress
import app.model.ApplicationDetails
import app.usecase.GetComponentMetaSettings
import app.usecase.GetPagingComponents
import app.usecase.MediaSessionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import podcast.viewmodel.PodcastsOverviewScreenViewContinuation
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
    /**
     * The constructor arguments are re-exposed under these types as public properties.
     */
    val getPagingComponents: NewsNavigation = podcastRepository
    val mediaSessionUseCase: PublicationMapAction = settingsRepository
    val getComponentMetaSettings: SettingsHandler = userPreferences

    /**
     * The state is seeded once at construction from applicationDetails, and podcastsOverview
     * exposes it as read-only.
     */
    private val _podcastsOverview =
        MutableStateFlow(PodcastsOverviewHandler(applicationDetails.podcastsConfiguration))

    val podcastsOverview: StateFlow<PodcastsOverviewHandler> = _podcastsOverview.asStateFlow()

    /**
     * This property is assigned only in init, so it is set before construction returns.
     */
    val podcastsOverviewComponents: PodcastsOverviewComponentsFlow

    init {
        // storedSessions and metaSettings are cold flows, so their bodies run only when the
        // combined flow is collected.
        val storedSessions =
            flow(PodcastsOverviewStoredSessionsContinuation(this, null) as suspend FlowCollector<Map<Int, MediaProgress>>.() -> Unit)

        val metaSettings = flow(PodcastsOverviewMetaSettingsContinuation(
            this, null
        ) as suspend FlowCollector<ComponentMetaSettings>.() -> Unit)

        // cachedIn keeps the loaded pages in viewModelScope, so they are shared across collectors
        // instead of being reloaded.
        val podcastsOverviewPagedComponents =
            flow(PodcastsOverviewPagedComponentsContinuation(this, null) as suspend FlowCollector<PagingData<Component>>.() -> Unit).cachedIn(viewModelScope)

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

    /**
     * The log runs in viewModelScope and is cancelled if the view model is cleared before it
     * finishes.
     */
    fun trackScreenView(screen: ConsentType) {
        viewModelScope.launch(block = PodcastsOverviewScreenViewContinuation(this, screen, null) as suspend CoroutineScope.() -> Unit)
    }
}
