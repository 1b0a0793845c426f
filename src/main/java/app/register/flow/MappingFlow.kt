package app.register.flow

import E8.s0_2
import app.text.parseBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: s0_2<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(MappingCollector(collector))

    private class MappingCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<String> {
        override suspend fun emit(value: String) =
            downstream.emit(parseBoolean(value))
    }
}
