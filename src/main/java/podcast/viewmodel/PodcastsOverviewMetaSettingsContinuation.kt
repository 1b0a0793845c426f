/*
 * Flow builder body that fetches the component meta settings with the GetSettings action and
 * forwards every value of the returned flow to its collector. It runs as a three-step state
 * machine: state 0 starts the fetch, state 1 receives the fetched flow after a suspension, and
 * state 2 is reached once emitAll finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package podcast.viewmodel

import app.action.SettingsHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel

// Emits all values of the component meta settings flow.
internal class PodcastsOverviewMetaSettingsContinuation(
    val viewModel: PodcastsOverviewViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    var state = 0
    /**
     * Set by create to the downstream FlowCollector; it is kept across the fetch and cleared
     * before emitting.
     */
    var collector: Any? = null

    override fun invoke(flowCollector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        (create(flowCollector, completion) as PodcastsOverviewMetaSettingsContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = PodcastsOverviewMetaSettingsContinuation(viewModel, completion as Continuation<Any?>)
        cont.collector = value
        return cont as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val collect: FlowCollector<Any?>
        val settings: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                collect = collector as FlowCollector<Any?>
                val getSettings = SettingsHandler.Action.GetSettings
                // Stored back in the field so that branch 1 can recover the collector if the fetch
                // suspends.
                collector = collect
                // state is set before the call, so a resume runs branch 1 and does not repeat the
                // fetch.
                state = 1
                settings = (viewModel.getComponentMetaSettings::invoke as (SettingsHandler.Action, Continuation<Any?>) -> Any?)(getSettings, this)
                // A fetch that returns without suspending falls straight through with the
                // settings, skipping branch 1.
                if (settings === suspended) return suspended
            }
            1 -> {
                collect = collector as FlowCollector<Any?>
                settings = result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The fetch result must be a Flow; anything else fails this cast.
        val flow = settings as Flow<*>
        collector = null
        state = 2
        val emitAll: suspend (FlowCollector<Any?>, Flow<Any?>) -> Unit = { c, f -> c.emitAll(f) }
        // If emitAll suspends, the marker is returned, and the later resume enters branch 2, which
        // ends with Unit or rethrows.
        if ((emitAll as (FlowCollector<Any?>, Flow<Any?>, Continuation<Any?>) -> Any?)(collect, flow as Flow<Any?>, this) === suspended) return suspended
        return Unit
    }
}
