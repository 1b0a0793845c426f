/*
 * Turns each combined snapshot from the episode view model's flow into podcast paging data. It
 * stores the result in that model's playback LiveData, replacing the previous value.
 */
package nl.selsaren.bravazo.podcast.ui.viewmodels

import androidx.paging.filter
import androidx.paging.map
import app.model.Component
import podcast.model.Podcast
import kotlinx.coroutines.flow.FlowCollector
import app.state.StatefulPagingData
import podcast.viewmodel.EpisodeHandlePagingContinuation

class EpisodeStateCollector(
    private val model: PodcastEpisodeViewModel,
) : FlowCollector<StatefulPagingData<Component>> {
    override suspend fun emit(value: StatefulPagingData<Component>) {
        val episode = value.pagingData
        // Each component is mapped with this snapshot's playback state, progress and stored
        // sessions, and items that map to Unsupported are filtered out.
        model.mutablePlayback.value = episode.map(
            EpisodeHandlePagingContinuation(
                model,
                value.playbackState,
                value.playbackProgress,
                value.storedSessions,
                null,
            ) as suspend (Component) -> Podcast
        ).filter { it !is Podcast.Unsupported }
    }
}
