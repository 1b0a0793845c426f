package app.usecase

import app.action.ArticleEventsHandler
import app.model.ReaderMarker
import app.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class GetEventsUseCase(
    val repository: EventRepository,
) : ArticleEventsHandler {
    override suspend operator fun invoke(action: Action): Flow<ReaderMarker?> {
        val events = repository.eventsFlow()
        return when (action) {
            Action.GetArticleEvents -> ArticleEventsFlow(events, this)
            Action.GetNavigationEvents -> GetEventsFlow(events, this)
        }.filterNotNull()
    }
}
