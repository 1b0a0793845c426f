/*
 * Launched with a coroutine scope, this lambda collects the view model's currentArticle, skipping
 * nulls and repeats of the same article id. It logs a podcast_episode screen view for each article
 * that remains. The state field drives the two steps: 0 starts the collection and 1 handles the
 * resume when the collection ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package podcast.viewmodel

import app.analytics.AnalyticsEvent
import app.analytics.ArticleParams
import app.analytics.ConsentType
import app.analytics.EventParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import app.model.Article
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel

// Tracks a screen view each time the id of the current article changes.
internal class EpisodeInitTrackingContinuation(
    val viewModel: PodcastEpisodeViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before collection starts and 1 once collect has been called; any other value means a
     * resume arrived before invoke.
     */
    var state = 0

    override fun invoke(consentScope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(consentScope, completion) as EpisodeInitTrackingContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Only viewModel is carried over to the new instance; the scope argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EpisodeInitTrackingContinuation(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                // Ids are compared only with the previous article. Setting another object with the
                // same id logs nothing, while the sequence A, B, A logs three views.
                val flow: Flow<Article> =
                    viewModel.currentArticle.asStateFlow().filterNotNull().distinctUntilChangedBy(ArticleIdSelector)
                val collector = EpisodeTrackingCollector(viewModel)
                // The state must change before collect is called, so that a later resume lands in
                // branch 1 instead of starting a second collection.
                state = 1
                // Collects with this lambda as the continuation of the suspending call.
                val collect = Flow<Article>::collect as (Flow<Article>, FlowCollector<Article>, Continuation<Any?>) -> Any?
                if (collect(flow, collector, this) === suspended) return suspended
            }
            // Resuming rethrows a failure of the collection, such as cancellation; otherwise the
            // lambda ends with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    object ArticleIdSelector : Function1<Article, Any?> {
        override fun invoke(article: Article): Any? = article.articleId
    }

    class EpisodeTrackingCollector(
        val viewModel: PodcastEpisodeViewModel,
    ) : FlowCollector<Article> {
        override suspend fun emit(value: Article) {
            val consentType = ConsentType.Onboarding
            // Each emitted article becomes one ScreenView with the screen name podcast_episode and
            // parameters built from that article.
            viewModel.analytics.logAdEvent(
                AnalyticsEvent.ScreenView(
                    EventParams.ScreenViewParams(
                        "podcast_episode",
                        ArticleParams.ArticleParamsFactory.create(value),
                    ),
                ),
            )
        }
    }
}
