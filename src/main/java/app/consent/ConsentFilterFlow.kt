/*
 * Forwards only ConsentState.Data values from an untyped upstream flow; all other values, null
 * included, are dropped.
 */
package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.ConsentState

// Keeps only Loaded states from the upstream flow.
internal class ConsentFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (value is ConsentState.Data) {
                // The same instance passes through unchanged.
                collector.emit(value)
            }
        }
    }
}
