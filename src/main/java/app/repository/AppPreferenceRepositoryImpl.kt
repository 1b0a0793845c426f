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
    override suspend fun setSomethingInt(fontScale: Int) =
        appPreferenceDataSource.setFontScale(fontScale)

    override fun getSomethingFlow(): Flow<Int> {
        return appPreferenceDataSource.getFontScale()
    }

    override suspend fun setSomethingFlag(value: Boolean) =
        appPreferenceDataSource.setIsOnboardingCompleted(value)

    override fun getSomethingFlag(): Flow<Boolean> {
        return appPreferenceDataSource.getSessionState()
    }

    override suspend fun setSomethingOption(value: Boolean) =
        appPreferenceDataSource.setIsAuthenticationSeen(value)

    override suspend fun setSomethingSetting(value: Boolean) =
        appPreferenceDataSource.setIsMeteredDownloadEnabled(value)

    override fun getSelectedRegionFlow(): Flow<Region> {
        return appPreferenceDataSource.getDisplayPreferences()
    }

    override fun getFlagFlow(): Flow<Boolean> {
        return appPreferenceDataSource.isOnboardingCompleted()
    }

    override fun getLanguageFlow(): Flow<NewspaperPublication?> {
        return appPreferenceDataSource.getNotificationPreferences()
    }

    override suspend fun setSelectedRegion(region: Region) {
        appPreferenceDataSource.saveRegionSelection(region)
        // A new region invalidates the previously selected publication
        appPreferenceDataSource.saveMenuSelection(null)
    }

    override suspend fun setLanguage(publication: NewspaperPublication?) {
        appPreferenceDataSource.saveMenuSelection(publication)
    }
}
