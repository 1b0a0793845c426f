/*
 * Turns each paged component into state for the podcast screen without suspending. create stores
 * the component in the pagingData of a new instance, and invokeSuspend branches on the ordinal of
 * the component type. Ordinal 0 builds a Podcast.Item from the first dossier. Ordinal 2 builds
 * Podcast.Episodes and marks each episode from the player's current item or from stored progress.
 * Every other ordinal gives Podcast.Unsupported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package podcast.viewmodel

import android.support.v4.media.MediaMetadataCompat
import app.podcast.toPodcast
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import mapper.EpisodeMapper
import app.grid.PlaybackState
import app.grid.Podcast as PodcastDetails
import app.model.Component
import app.model.MediaProgress
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel
import podcast.model.Podcast

// Maps a paged component to the state of the podcast screen.
internal class PodcastHandlePagingContinuation(
    val viewModel: PodcastViewModel,
    val transformer: PlaybackState,
    val sessionId: Long,
    val componentMap: Map<Int, MediaProgress>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Component, Continuation<Unit>, Any?> {

    /**
     * Holds the component handed to create; invokeSuspend reads it back with a cast to Component.
     */
    var pagingData: Any? = null

    /**
     * Each call builds its own instance, so every component gets a separate pagingData.
     */
    override fun invoke(component: Component, completion: Continuation<Unit>): Any? =
        (create(component, completion) as PodcastHandlePagingContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = PodcastHandlePagingContinuation(
            viewModel, transformer, sessionId, componentMap,
            completion as Continuation<Any?>,
        )
        cont.pagingData = value
        return cont as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val component = pagingData as Component
        // Branching follows enum declaration order, so adding or reordering type values changes
        // which branch runs; ordinal 1 falls through to Podcast.Unsupported.
        return when (component.componentSettings.type.ordinal) {
            0 -> {
                var podcastDetails: PodcastDetails? = null
                val episodeModel = component.contents.dossiers
                // A null dossier list leaves the details null. An empty list, or a first dossier
                // that converts to null, throws NoSuchElementException. Dossiers after the first
                // are never read.
                if (episodeModel != null) {
                    val iterator = episodeModel.iterator()
                    if (iterator.hasNext()) {
                        podcastDetails = iterator.next().toPodcast()
                    }
                    podcastDetails ?: throw NoSuchElementException(
                        "No element of the collection was transformed to a non-null value.",
                    )
                }
                Podcast.Item(component.id, podcastDetails)
            }
            2 -> {
                val podcastList = Podcast.Episodes(
                    component.id,
                    EpisodeMapper.toPodcastEpisodes(component),
                )
                val episodes = podcastList.episodes ?: emptyList()
                // Each episode takes the first rule that matches: the player's current item, then
                // stored progress for its id, then no change.
                val mapped = episodes.map { ep ->
                    val mediaId = ep.id.toString()
                    // Without a current item, metadata is null, the id comparison fails, and only
                    // stored progress can apply.
                    val metadata: MediaMetadataCompat? = viewModel.player.player.currentItem
                    if (mediaId == metadata?.getString("android.media.metadata.MEDIA_ID")) {
                        // For the episode now loaded in the player, the playback state becomes
                        // transformer and the progress field is set from sessionId.
                        ep.copy(playbackState = transformer, playbackProgressMillis = sessionId)
                    } else if (componentMap.containsKey(ep.id)) {
                        val mediaProgress = componentMap[ep.id]
                        // A key that is present but has a null value gives progress 0. For
                        // example, episode 7 stored with 90000 ms elapsed gets 90000.
                        ep.copy(playbackProgressMillis = mediaProgress?.timeElapsedMillis ?: 0L)
                    } else {
                        ep
                    }
                }
                Podcast.Episodes.withEpisodes(podcastList, mapped)
            }
            else -> Podcast.Unsupported(component.id)
        }
    }
}
