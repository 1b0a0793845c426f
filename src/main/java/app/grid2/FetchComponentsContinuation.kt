/*
 * Loads grid components for one destination and keeps them merged with live playback state,
 * playback position, saved podcast progress and page settings. Each time any of the five flows
 * emits, the latest values are bundled. Each component is mapped with its content, components
 * failing the content check are dropped, and podcast teasers are enriched before the result is
 * published to the view model's events.
 */
package app.grid2

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.action.NewsNavigation.Destination
import app.action.PublicationMapAction
import app.action.SettingsHandler
import grid.components.GridComponentsWithContentMapper
import grid.components.GridContentCheck
import app.state.StatefulPagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import nl.selsaren.bravazo.grid.ui.GridViewModel

class FetchComponentsContinuation(private val viewModel: GridViewModel, private val request: Destination) {

    suspend operator fun invoke() {
        val componentsScope = this.viewModel.repository.handle(this.request)
            .cachedIn(this.viewModel.viewModelScope)
        combine(
            componentsScope,
            this.viewModel.playerController.playbackStateFlow,
            this.viewModel.playerController.positionFlow,
            this.viewModel.podcastRepository.handle(PublicationMapAction.Action.Load),
            this.viewModel.pageRepository.handle(SettingsHandler.Action.GetSettings)
        ) { pagingComponents, playbackState, podcastPositions, sessions, settings ->
            StatefulPagingData(pagingComponents, playbackState, podcastPositions, sessions, settings)
        }.collectLatest { collectedData ->
            this.viewModel.mutableEvents.value = collectedData.pagingData
                .map { component ->
                    GridComponentsWithContentMapper(
                        component, collectedData.componentMetaSettings
                    ).map()
                }.filter { GridContentCheck(it).check() }
                .map {
                    EnrichPodcastTeasers(
                        collectedData.playbackState,
                        collectedData.playbackProgress,
                        collectedData.storedSessions,
                        viewModel
                    ).invoke(it)
                }
        }
    }
}
