/*
 * Turns a StateFlow of strings into a flow of booleans that tell whether each string is a valid
 * email. Every collect wraps the downstream collector, so each value is mapped as it is emitted.
 */
package app.register.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import validation.isValidEmail

class MappingFlow(private val upstream: StateFlow<String>) : Flow<Boolean> {
    /**
     * This never returns on its own, because collecting a StateFlow never completes.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(MappingCollector(collector))

    private class MappingCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<String> {
        override suspend fun emit(value: String) =
            downstream.emit(value.isValidEmail())
    }
}
