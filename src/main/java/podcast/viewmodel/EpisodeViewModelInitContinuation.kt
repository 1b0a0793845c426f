/*
 * Launched with a coroutine scope, this lambda asks the view model to fetch the episode named by
 * the view model's own episodeId. It has no suspension point, so it finishes in a single
 * invokeSuspend call and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package podcast.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel

// Fetches the view model's podcast episode when launched.
internal class EpisodeViewModelInitContinuation(
    val viewModel: PodcastEpisodeViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as EpisodeViewModelInitContinuation).invokeSuspend(Result.success(Unit))

    /**
     * The new instance keeps only viewModel; the scope is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EpisodeViewModelInitContinuation(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A lambda started with a failed result rethrows here, before any fetch is made.
        result.getOrThrow()
        viewModel.fetchPodcastEpisode(viewModel.episodeId)
        return Unit
    }
}
