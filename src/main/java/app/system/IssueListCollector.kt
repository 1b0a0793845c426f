package app.system

import E0.B0_2
import J2.j_2
import app.reader.model.Issue
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.newspaperreader.data.dto.IssueEntity

internal class IssueListCollector(
    private val downstream: FlowCollector<B0_2<Issue>>
) : FlowCollector<B0_2<IssueEntity>> {
    override suspend fun emit(value: B0_2<IssueEntity>) {
        downstream.emit(j_2.k(value, IssueEntity::toDomain))
    }
}
