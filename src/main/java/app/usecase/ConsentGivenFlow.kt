/*
 * Maps each upstream consent state to one boolean: true only for a TcfUpdated state, and false for
 * any other state or for null.
 */
package app.usecase

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentGivenFlow(private val upstream: Flow<ConsentState?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConsentGivenCollector(collector))
    }

    class ConsentGivenCollector constructor(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<ConsentState?> {
        override suspend fun emit(value: ConsentState?) {
            downstream.emit(
                value is ConsentState.TcfUpdated
            )
        }
    }
}
