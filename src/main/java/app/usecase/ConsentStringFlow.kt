/*
 * Turns each upstream consent state into an optional consent string, one output per input, by
 * wrapping the collector in a mapping collector.
 */
package app.usecase

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentStringFlow(private val upstream: Flow<ConsentState?>): Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ConsentStringCollector(collector))
    }

    class ConsentStringCollector constructor(
        private val downstream: FlowCollector<String?>,
    ) : FlowCollector<ConsentState?> {
        override suspend fun emit(value: ConsentState?) {
            // Data and null give null. A TcfUpdated state gives cmpimport= with its CMP export
            // string, and falls back to tcString= only when that string is null.
            downstream.emit(
                when (value) {
                    is ConsentState.Data,
                    null -> null

                    is ConsentState.TcfUpdated -> value.cmpExportString?.let { "cmpimport=$it" }
                        ?: "tcString=${value.tcfString}"
                }
            )
        }
    }
}
