/*
 * Maps each emitted list of issue entities to domain issues in the same order and forwards it
 * downstream; an empty list passes through as empty.
 */
package app.system

import app.reader.model.Issue
import kotlinx.coroutines.flow.FlowCollector
import issue.IssueEntity

internal class DownloadedIssuesCollector(
    private val downstream: FlowCollector<List<Issue>>
) : FlowCollector<List<IssueEntity>> {
    override suspend fun emit(value: List<IssueEntity>) {
        val domainList = value.map { it.toDomain() }
        downstream.emit(domainList)
    }
}
