package downloads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The number of selected issues, each time the selection changes.
 */
class SelectedItemsFlow(
    private val upstream: Flow<Set<String>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { selection -> collector.emit(selection.size) }
    }
}
