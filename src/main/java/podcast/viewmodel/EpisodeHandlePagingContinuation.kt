/*
 * Runs once per paged component and never suspends. invoke builds a fresh instance through create
 * that holds the component in pagingData. invokeSuspend then branches on the ordinal of the
 * component type and returns a Podcast.Item, a Podcast.Episodes or a Podcast.Unsupported. The
 * playback state, sessionId and componentMap go unchanged into applyPlaybackState for each episode
 * it maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package podcast.viewmodel

import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import mapper.EpisodeMapper
import app.grid.PlaybackState
import app.model.Component
import app.model.MediaProgress
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel
import podcast.model.Podcast

// Maps a paged component to the podcast episode state of the episode screen.
internal class EpisodeHandlePagingContinuation(
    val viewModel: PodcastEpisodeViewModel,
    val transformer: PlaybackState,
    val sessionId: Long,
    val componentMap: Map<Int, MediaProgress>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Component, Continuation<Unit>, Any?> {

    /**
     * Holds the value given to create; invokeSuspend casts it back, so it must be a Component.
     */
    var pagingData: Any? = null

    /**
     * A new instance per call gives each component its own pagingData, so two calls never
     * overwrite each other's input.
     */
    override fun invoke(component: Component, completion: Continuation<Unit>): Any? =
        (create(component, completion) as EpisodeHandlePagingContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = EpisodeHandlePagingContinuation(
            viewModel, transformer, sessionId, componentMap,
            completion as Continuation<Any?>,
        )
        cont.pagingData = value
        return cont as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val component = pagingData as Component
        // The branches depend on enum declaration order. Ordinal 0 yields one item, ordinal 2
        // yields a list, and any other ordinal, for example 1, yields Podcast.Unsupported.
        return when (component.componentSettings.type.ordinal) {
            0 -> {
                var podcastEpisode: PodcastEpisode? = null
                val episodeModel = component.contents.articles
                // A null article list skips the search and leaves the item's episode null. An
                // empty list, or one where no article maps to an episode, throws
                // NoSuchElementException.
                if (episodeModel != null) {
                    val iterator = episodeModel.iterator()
                    while (iterator.hasNext()) {
                        val ep = iterator.next()
                        // currentArticle is overwritten for each article tried, so after the loop
                        // it holds the article that gave the episode.
                        viewModel.currentArticle.value = ep
                        podcastEpisode = viewModel.applyPlaybackState(
                            EpisodeMapper.toPodcastEpisode(ep),
                            transformer,
                            sessionId,
                            componentMap,
                        )
                        // The search stops at the first non-null episode. With three articles
                        // where only the second yields one, the third is never mapped.
                        if (podcastEpisode != null) break
                    }
                    podcastEpisode ?: throw NoSuchElementException(
                        "No element of the collection was transformed to a non-null value.",
                    )
                }
                Podcast.Item(component.id, podcastEpisode)
            }
            2 -> {
                val podcastList = Podcast.Episodes(
                    component.id,
                    EpisodeMapper.toPodcastEpisodes(component),
                )
                // A missing episode list becomes an empty one, so the component shows no episodes
                // instead of failing.
                val episodes = podcastList.episodes ?: emptyList()
                val mapped = episodes.map { ep ->
                    viewModel.applyPlaybackState(
                        ep,
                        transformer,
                        sessionId,
                        componentMap,
                    )
                }
                Podcast.Episodes.withEpisodes(podcastList, mapped)
            }
            else -> Podcast.Unsupported(component.id)
        }
    }
}
