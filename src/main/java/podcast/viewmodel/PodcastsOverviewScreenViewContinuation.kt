/*
 * Launched with a coroutine scope, this lambda logs screen as a user event through the view
 * model's analytics tracker and ends with Unit. It has two states: 0 makes the call and may
 * suspend, and 1 receives the resume and rethrows any failure of logUserEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package podcast.viewmodel

import app.analytics.ConsentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel

// Logs a screen view event for the given screen.
internal class PodcastsOverviewScreenViewContinuation(
    val viewModel: PodcastsOverviewViewModel,
    val screen: ConsentType,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 until logUserEvent is called, then 1; any other value leads to the IllegalStateException
     * branch.
     */
    var state = 0

    override fun invoke(consentScope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(consentScope, completion) as PodcastsOverviewScreenViewContinuation).invokeSuspend(Result.success(Unit))

    /**
     * The new instance copies viewModel and screen; the scope is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PodcastsOverviewScreenViewContinuation(viewModel, screen, completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                val tracker = viewModel.analytics
                // This must be set before the call; otherwise a resume would enter branch 0 and
                // log the event a second time.
                state = 1
                if ((tracker::logUserEvent as (ConsentType, Continuation<Any?>) -> Any?)(screen, this) === suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
