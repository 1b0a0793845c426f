/*
 * Persists consent data in a proto-backed DataStore and reads it back as ConsentState.Data through
 * MappedConsentFlow. Writes go through process and reads go through callback.
 */
package app.consent.datasource

import androidx.datastore.core.DataStore
import app.model.ConsentState
import gateway.Processor
import nl.selsaren.bravazo.consent.model.BravazoConsentProto

/**
 * The consent settings datastore.
 */
class ConsentDataStore(
    private val dataStore: DataStore<BravazoConsentProto>
) : Processor {

    override suspend fun process(item: ConsentState.Data?) {
        // The current settings are ignored. A non-null item replaces the stored proto entirely,
        // and null resets it to the default instance.
        dataStore.updateData { settings: BravazoConsentProto ->
            if (item != null) {
                BravazoConsentProto.newBuilder().apply {
                    setVersion(item.version)
                    setConsentToken(item.consentToken)
                    addAllConsentValues(item.consentValues)
                }.build()
            } else {
                BravazoConsentProto.getDefaultInstance()
            }
        }
    }

    override val callback = MappedConsentFlow(dataStore.data)
}
