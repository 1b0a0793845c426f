/*
 * Turns a paged flow of issue entities into paged domain issues; each collection starts a new
 * upstream collection through IssueListCollector, and nothing runs before that.
 */
package app.system

import androidx.paging.PagingData
import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import issue.IssueEntity

class IssueListFlow(
    private val upstream: Flow<PagingData<IssueEntity>>
) : Flow<PagingData<Issue>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Issue>>) {
        upstream.collect(IssueListCollector(collector))
    }
}
