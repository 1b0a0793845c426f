package app.repository

import app.model.AppConfiguration
import app.model.Region

/**
 * Repository for the app configuration (regions, menus, API settings and cookie wall).
 */
interface AppConfigurationRepository {
    /**
     * Loads the configuration for [selectedRegion] from the API and stores it; when the API fails,
     * returns the stored configuration.
     */
    suspend fun getAppConfiguration(selectedRegion: Region?): Result<AppConfiguration>
}
