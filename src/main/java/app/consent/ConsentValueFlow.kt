/*
 * Maps each upstream ConsentState.Data to its consentValues set, with one emission per upstream
 * value.
 */
package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.ConsentState

// Extracts the consents set from a Loaded state.
internal class ConsentValueFlow(
    private val upstream: Flow<Any?>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Any other value makes the cast fail, so the upstream must already be filtered.
        upstream.collect { value ->
            val loaded = value as ConsentState.Data
            collector.emit(loaded.consentValues)
        }
    }
}
