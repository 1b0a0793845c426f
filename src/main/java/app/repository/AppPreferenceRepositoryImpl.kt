/*
 * Exposes stored app preferences as flows for reading and as suspend setters for writing, and
 * forwards each call directly to the injected data source without caching or changing values. Each
 * read returns the data source's flow property, and each write calls its setter. The only method
 * with extra steps is setRegion, which writes two preferences in a fixed order.
 */
package app.repository

import app.config.AppPreferenceDataSource
import app.model.NewspaperPublication
import app.model.Region
import kotlinx.coroutines.flow.Flow

/**
 * Default implementation of [AppPreferenceRepository] that delegates read and write
 * operations to the application preference data source.
 */
class AppPreferenceRepositoryImpl(
    private val appPreferenceDataSource: AppPreferenceDataSource
) : AppPreferenceRepository {
    /**
     * The font scale is passed on as any Int, with no range check at this level.
     */
    override suspend fun setFontScale(fontScale: Int) =
        appPreferenceDataSource.setFontScale(fontScale)

    override fun getFontScale(): Flow<Int> {
        return appPreferenceDataSource.fontScale
    }

    /**
     * The parameter is named isCompleted, but the value is written through the data source's
     * onboarding-completed setter.
     */
    override suspend fun setCompleted(isCompleted: Boolean) =
        appPreferenceDataSource.setIsOnboardingCompleted(isCompleted)

    override fun notificationsEnabled(): Flow<Boolean> {
        return appPreferenceDataSource.sessionState
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) =
        appPreferenceDataSource.setNotificationsEnabled(enabled)

    override suspend fun setAuthenticationSeen(isSeen: Boolean) =
        appPreferenceDataSource.setIsAuthenticationSeen(isSeen)

    override fun isAuthenticationSeen(): Flow<Boolean> =
        appPreferenceDataSource.isAuthenticationSeen

    override suspend fun setMeteredDownloadEnabled(isEnabled: Boolean) =
        appPreferenceDataSource.setIsMeteredDownloadEnabled(isEnabled)

    override fun selectedRegion(): Flow<Region?> {
        return appPreferenceDataSource.displayPreferences
    }

    override fun isOnboardingCompleted(): Flow<Boolean> {
        return appPreferenceDataSource.isOnboardingCompleted
    }

    override fun selectedPublication(): Flow<NewspaperPublication?> {
        return appPreferenceDataSource.notificationPreferences
    }

    /**
     * The region is written first and the publication is then cleared to null, so a publication
     * picked under the old region does not remain stored with the new one. If the first write
     * throws, the clear does not run.
     */
    override suspend fun setRegion(region: Region) {
        appPreferenceDataSource.setSelectedRegion(region)
        // A new region invalidates the previously selected publication
        appPreferenceDataSource.setSelectedPublication(null)
    }

    /**
     * A null publication is passed through as-is, which clears the stored publication in the same
     * way setRegion does.
     */
    override suspend fun persistPublication(publication: NewspaperPublication?) {
        appPreferenceDataSource.setSelectedPublication(publication)
    }
}
