package app.config

import androidx.datastore.preferences.core.Preferences
import app.model.Region2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppPreferenceFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Region2?> {
    override suspend fun collect(collector: FlowCollector<Region2?>) {
        upstream.collect { preferences ->
            val regionName = preferences[regionNameKey]
            val regionHeader = preferences[regionHeaderKey]
            val regionWebsiteUrl = preferences[regionWebsiteUrlKey]

            val result = regionName?.let { localName ->
                regionHeader?.let { localHeader ->
                    Region2(localName, localHeader, regionWebsiteUrl)
                }
            }
            collector.emit(result)
        }
    }
}
