/*
 * Loads app configuration from the remote fetcher and falls back to local settings when the fetch
 * fails. A successful result goes to the local handler first and then refreshes the stored region
 * choice, while a failure is replaced by the first local settings value.
 */
package app.repository

import app.config.AppPreferenceDataSource
import app.model.AppConfiguration
import app.model.Region
import app.model.RegionsConfiguration
import app.remote.RemoteFetcher
import gateway.RequestHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class AppConfigurationRepositoryImpl(
    private val remoteDataSource: RemoteFetcher,
    val localDataSource: RequestHandler,
    private val appPreferenceDataSource: AppPreferenceDataSource
) : AppConfigurationRepository {
    override suspend fun getAppConfiguration(selectedRegion: Region?): Result<AppConfiguration> {
        return remoteDataSource.fetch(selectedRegion?.header)
            .onSuccess {
                localDataSource.handle(it)
                updateSelectedRegion(appPreferenceDataSource,it.regionsConfiguration)
            }
            .onFailure {
                // This return leaves getAppConfiguration itself from the inline onFailure lambda,
                // so the remote error is dropped; first() waits for the settings flow to emit and
                // throws if it completes empty.
                return Result.success(localDataSource.getSettings().first())
            }
    }

    // Replaces the stored region selection with the matching region from the new configuration
    private suspend fun updateSelectedRegion(appPreferenceDataSource: AppPreferenceDataSource, regionsConfiguration: RegionsConfiguration) {
        val regionSelection = this.appPreferenceDataSource.displayPreferences.firstOrNull() ?: return
        // Regions are matched by header only, so a stored region whose other fields changed
        // remotely gets replaced by the new copy.
        val matchedRegion = regionsConfiguration.regions.firstOrNull { it.header == regionSelection.header } ?: return
        // An unchanged selection skips the write.
        if (regionSelection == matchedRegion) {
            return
        }
        appPreferenceDataSource.setSelectedRegion(matchedRegion)
    }
}
