package app.config

import app.model.Region
import app.model.NewspaperPublication
import kotlinx.coroutines.flow.Flow

/**
 * Interface for providing app preferences data to the application.
 */
interface AppPreferenceDataSource {

    /**
     * The flow with the selected region, or null when none is stored.
     */
    val displayPreferences: AppPreferenceFlow

    /**
     * The flow emitting the earlier set font scale.
     */
    val fontScale: Flow<Int>

    /**
     * Whether the user has completed the authentication phase.
     */
    val isAuthenticationSeen: Flow<Boolean>

    /**
     * Whether the onboarding phase has been completed.
     */
    val isOnboardingCompleted: Flow<Boolean>

    /**
     * Whether metered download is enabled.
     */
    val isMeteredDownloadEnabled: Flow<Boolean>

    /**
     * The flow with the selected newspaper publication.
     */
    val notificationPreferences: Flow<NewspaperPublication?>

    /**
     * The flow with whether notifications are enabled.
     */
    val sessionState: Flow<Boolean>

    /**
     * Saves the selected region.
     */
    suspend fun setSelectedRegion(region: Region?)

    /**
     * Sets the font scale preferred by the user.
     */
    suspend fun setFontScale(fontScale: Int)

    /**
     * Updates the user preference to indicate whether the authentication process has been completed.
     */
    suspend fun setIsAuthenticationSeen(isAuthenticationSeen: Boolean)

    /**
     * Sets whether the onboarding phase has been completed.
     */
    suspend fun setIsOnboardingCompleted(isOnboardingCompleted: Boolean)

    /**
     * Sets the user preference to enable or disable metered downloads.
     */
    suspend fun setIsMeteredDownloadEnabled(isMeteredDownloadEnabled: Boolean)

    /**
     * Sets whether notifications are enabled.
     */
    suspend fun setNotificationsEnabled(enabled: Boolean)

    /**
     * Saves the selected newspaper publication.
     */
    suspend fun setSelectedPublication(publication: NewspaperPublication?)
}
