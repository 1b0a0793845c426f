/*
 * Turns each list of stored keyword records from the upstream flow into domain keywords and emits
 * it wrapped as a success. Errors from upstream are not caught here.
 */
package app.repository

import app.db.SearchKeywordModel as KeywordDto
import app.model.SearchKeyword
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeywordSearchFlow(private val upstream: Flow<List<KeywordDto>>) : Flow<Result<List<SearchKeyword>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<SearchKeyword>>>) {
        upstream.collect { dtoList ->
            collector.emit(
                Result.success(
                    dtoList.map { it.asSearchKeyword() }
                )
            )
        }
    }
}
