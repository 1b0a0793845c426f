package podcasts

import android.support.v4.media.MediaMetadataCompat
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.model.Component
import app.model.ComponentType
import app.podcast.toPodcast
import app.state.StatefulPagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.EpisodeMapper
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel
import podcast.model.Podcast

/**
 * The rows of the podcasts overview: a slider component is a row of podcasts, a component with podcast
 * articles a list of episodes that shows the playback state of the playing episode and the stored progress of
 * the others. Other components are left out.
 */
class PodcastsOverviewComponentsFlow(
    private val upstream: Flow<StatefulPagingData<Component>>,
    private val viewModel: PodcastsOverviewViewModel,
) : Flow<PagingData<Podcast>> {

    override suspend fun collect(collector: FlowCollector<PagingData<Podcast>>) {
        upstream.collect { state ->
            collector.emit(
                state.pagingData
                    .map { component -> toPodcast(component, state) }
                    .filter { it !is Podcast.Unsupported }
            )
        }
    }

    private fun toPodcast(component: Component, state: StatefulPagingData<Component>): Podcast {
        val dossiers = component.contents.dossiers
        if (component.componentSettings.type == ComponentType.Slider && !dossiers.isNullOrEmpty()) {
            return Podcast.Podcasts(component.id, dossiers.map { it.toPodcast() })
        }
        val episodes = EpisodeMapper.toPodcastEpisodes(component)
        if (episodes.isEmpty()) return Podcast.Unsupported(component.id)
        val playingId = viewModel.player.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        return Podcast.Episodes(component.id, episodes.map { episode ->
            when {
                episode.id.toString() == playingId ->
                    episode.copy(playbackState = state.playbackState, playbackProgressMillis = state.playbackProgress)
                state.storedSessions.containsKey(episode.id) ->
                    episode.copy(playbackProgressMillis = state.storedSessions[episode.id]?.timeElapsedMillis ?: 0L)
                else -> episode
            }
        })
    }
}
