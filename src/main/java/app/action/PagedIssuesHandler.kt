package app.action

import app.model.ElraTecItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface PagedIssuesHandler : ActionHandler<PagedIssuesHandler.Action, Flow<UiEvent<ElraTecItem>>> {
    sealed class Action {
        data class PagedIssues(
            val coroutineScope: CoroutineScope,
            val category: String?,
            val pageSize: Int = 90
        ) : Action()
    }
}
