/*
 * Wraps a downstream collector, converting each emitted paging stream of issue entities into
 * domain issues before forwarding it.
 */
package app.system

import androidx.paging.PagingData
import androidx.paging.map
import app.reader.model.Issue
import kotlinx.coroutines.flow.FlowCollector
import issue.IssueEntity

internal class IssueListCollector(
    private val downstream: FlowCollector<PagingData<Issue>>
) : FlowCollector<PagingData<IssueEntity>> {
    override suspend fun emit(value: PagingData<IssueEntity>) {
        // PagingData.map transforms items as pages load, so this emit does not convert the whole
        // list up front.
        downstream.emit(value.map(IssueEntity::toDomain))
    }
}
