/*
 * Chooses a flow over the repository's event lists according to the requested action: article
 * events or navigation events. It passes itself so those flows can reach the repository, and
 * filterNotNull drops the null emissions.
 */
package app.usecase

import app.action.ArticleEventsHandler
import app.model.ReaderMarker
import app.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetEventsUseCase(
    val repository: EventRepository,
) : ArticleEventsHandler {
    override suspend operator fun invoke(action: ArticleEventsHandler.Action): Flow<ReaderMarker> {
        val events = repository.events
        return when (action) {
            ArticleEventsHandler.Action.GetArticleEvents -> ArticleEventsFlow(events, this)
            ArticleEventsHandler.Action.GetNavigationEvents -> GetEventsFlow(events, this)
        }.filterNotNull()
    }
}
