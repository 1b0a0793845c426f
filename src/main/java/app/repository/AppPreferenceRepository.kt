/*
 * Declares the store of the user's app settings: font scale, notifications, metered download,
 * onboarding and authentication-seen flags, selected region and publication. Values are written by
 * suspend setters and read back as flows.
 */
package app.repository

import app.model.NewspaperPublication
import app.model.Region
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the user's app preferences.
 */
interface AppPreferenceRepository {
    suspend fun setFontScale(fontScale: Int)

    fun getFontScale(): Flow<Int>

    suspend fun setCompleted(isCompleted: Boolean)

    fun notificationsEnabled(): Flow<Boolean>

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun setAuthenticationSeen(isSeen: Boolean)

    fun isAuthenticationSeen(): Flow<Boolean>

    suspend fun setMeteredDownloadEnabled(isEnabled: Boolean)

    fun selectedRegion(): Flow<Region?>

    fun isOnboardingCompleted(): Flow<Boolean>

    fun selectedPublication(): Flow<NewspaperPublication?>

    suspend fun setRegion(region: Region)

    /**
     * Accepts null, unlike setRegion, matching the nullable flow that selectedPublication returns.
     */
    suspend fun persistPublication(publication: NewspaperPublication?)
}
