/*
 * Persists an AppConfiguration into a proto DataStore. It exposes the stored proto stream,
 * converted back into AppConfiguration values, through AppConfigurationMappingFlow.
 */
package app.config

import androidx.datastore.core.DataStore
import app.model.AppConfiguration
import gateway.RequestHandler
import nl.selsaren.bravazo.data.model.AppConfigurationProto

class AppConfigurationLocalDataSourceImpl(
    private val dataStore: DataStore<AppConfigurationProto>,
): RequestHandler {

    override suspend fun handle(request: AppConfiguration) {
        // DataStore runs the given transform as one serialized read-modify-write.
        dataStore.updateData(AppConfigurationSaveContinuation(request))
    }

    override fun getSettings(): AppConfigurationMappingFlow {
        return AppConfigurationMappingFlow(dataStore.data)
    }
}
