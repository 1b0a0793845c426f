/*
 * Turns a flow of issue entity lists into domain issue lists; each collection collects upstream
 * anew through DownloadedIssuesCollector.
 */
package app.system

import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import issue.IssueEntity

class IssueDownloadFlow(
    private val upstream: Flow<List<IssueEntity>>,
) : Flow<List<Issue>> {
    override suspend fun collect(collector: FlowCollector<List<Issue>>) {
        upstream.collect(DownloadedIssuesCollector(collector))
    }
}
