/*
 * Adapts a flow of stored consent protos into ConsentState.Data by wrapping each downstream
 * collector in a MappingCollector. Every upstream emission is converted as it arrives, with no
 * buffering.
 */
package app.consent.datasource

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.bravazo.consent.model.BravazoConsentProto

/**
 * Maps a flow of BravazoConsentProto to a flow of ConsentState.Data
 */
class MappedConsentFlow(
    private val upstream: Flow<BravazoConsentProto>
) : Flow<ConsentState.Data> {
    override suspend fun collect(collector: FlowCollector<ConsentState.Data>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(private val collector: FlowCollector<ConsentState.Data>) :
        FlowCollector<BravazoConsentProto> {
        override suspend fun emit(value: BravazoConsentProto) {
            // Repeated consent values collapse into a set, so duplicates and their order are lost.
            collector.emit(
                ConsentState.Data(
                    version = value.version,
                    consentToken = value.getConsentToken(),
                    consentValues = value.consentValuesList.toSet()
                )
            )
        }
    }
}
