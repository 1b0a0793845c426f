/*
 * Declares a handler that produces a flow of paged ElraTecItem data for a nullable category, with
 * a page size that defaults to 90.
 */
package app.action

import app.model.ElraTecItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PagedIssuesHandler : ActionHandler<PagedIssuesHandler.Action, Flow<PagingData<ElraTecItem>>> {
    sealed class Action {
        data class PagedIssues(
            val category: String?,
            val pageSize: Int = 90
        ) : Action()
    }
}
