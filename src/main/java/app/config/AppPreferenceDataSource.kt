package app.config

import app.model.Region2
import app.model.NewspaperPublication
import kotlinx.coroutines.flow.Flow

/**
 * Interface for providing app preferences data to the application.
 */
interface AppPreferenceDataSource {

    /**
     * Saves the selected region.
     */
    suspend fun saveRegionSelection(region: Region2)

    /**
     * Saves the selected newspaper publication.
     */
    suspend fun saveMenuSelection(newspaperPublication: NewspaperPublication)

    /**
     * Sets the font scale preferred by the user.
     */
    suspend fun setFontScale(fontScale: Int)

    /**
     * Gets the flow emitting the earlier set font scale.
     */
    fun getFontScale(): Flow<Int?>

    /**
     * Sets whether the onboarding phase has been completed.
     */
    suspend fun setIsOnboardingCompleted(completed: Boolean)

    /**
     * Gets the flow emitting whether the onboarding phase has been completed.
     */
    fun getTutorialCompleted(): Flow<Boolean>


    /**
     * Gets the flow with the notification preferences.
     */
    fun getNotificationPreferences(): SelectedPublicationFlow

    /**
     * Gets the flow with the display preferences.
     */
    fun getDisplayPreferences(): AppPreferenceFlow

    /**
     * Gets the flow with the regional subscription preferences.
     */
    fun getRegionalSubscription(): RegionSelectionFlow

    /**
     * Checks if metered download is enabled.
     */
    fun isMeteredDownloadEnabled(): Flow<Boolean>

    /**
     * Sets the user preference to enable or disable metered downloads.
     */
    suspend fun setIsMeteredDownloadEnabled(isEnabled: Boolean)

    /**
     * Sets the user preference to enable or disable cookie wall
     */
    suspend fun setIsCookieWallEnabled(isEnabled: Boolean)

    /**
     * Checks if the user has completed the authentication phase.
     */
    fun isAuthenticationSeen(): Flow<Boolean>

    /**
     * Updates the user preference to indicate whether the authentication process has been completed.
     */
    suspend fun setIsAuthenticationSeen(isAuthenticationSeen: Boolean)
}
