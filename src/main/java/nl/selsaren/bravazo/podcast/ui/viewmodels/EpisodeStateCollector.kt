package nl.selsaren.bravazo.podcast.ui.viewmodels

import items.Podcast
import kotlinx.coroutines.flow.FlowCollector
import app.state.StatefulPagingData
import podcast.viewmodel.EpisodeHandlePagingContinuation
import transforms.mapItems

class EpisodeStateCollector(
    private val model: PodcastEpisodeViewModel,
) : FlowCollector<StatefulPagingData<Podcast>> {
    override suspend fun emit(value: StatefulPagingData<Podcast>) {
        val episode = value.pagingData
        model.mutablePlayback.value = episode.mapItems(
            EpisodeHandlePagingContinuation(
                viewModel = model,
                playbackState = value.playbackState,
                playbackPosition = value.playbackProgress,
                sessions = value.storedSessions,
            )
        )
    }
}
