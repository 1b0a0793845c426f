package app.system

import E0.B0_2
import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.newspaperreader.data.dto.IssueEntity

class IssueListFlow(
    private val upstream: Flow<B0_2<IssueEntity>>
) : Flow<B0_2<Issue>> {
    override suspend fun collect(collector: FlowCollector<B0_2<Issue>>) {
        upstream.collect(IssueListCollector(collector))
    }
}
