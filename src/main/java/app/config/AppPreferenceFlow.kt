/*
 * Maps each DataStore preferences snapshot to a Region, or to null when the region is incomplete.
 * Every upstream emission produces exactly one downstream emission, repeats included, and each
 * collector runs its own collection of the upstream flow.
 */
package app.config

import androidx.datastore.preferences.core.Preferences
import app.model.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.config.AppPreferenceDataSourceImpl.Companion.regionHeaderKey
import app.config.AppPreferenceDataSourceImpl.Companion.regionNameKey
import app.config.AppPreferenceDataSourceImpl.Companion.regionWebsiteUrlKey

class AppPreferenceFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Region?> {
    override suspend fun collect(collector: FlowCollector<Region?>) {
        upstream.collect { preferences ->
            val regionName = preferences[regionNameKey]
            val regionHeader = preferences[regionHeaderKey]
            val regionWebsiteUrl = preferences[regionWebsiteUrlKey]

            // Both name and header must be present, while the website URL may be null; for
            // example, a name with no header yields null.
            val result = regionName?.let { localName ->
                regionHeader?.let { localHeader ->
                    Region(localName, localHeader, regionWebsiteUrl)
                }
            }
            collector.emit(result)
        }
    }
}
