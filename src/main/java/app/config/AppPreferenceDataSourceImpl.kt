/*
 * Stores and reads app settings in a Preferences DataStore. Each setting has a typed key in the
 * companion object. Reads map the store's data flow to a value, with a default when the key is
 * absent. Writes go through DataStore edit, so each update is applied as one atomic transaction.
 * Region and publication are spread over several keys that are written together or removed
 * together, so one edit never leaves a partial record.
 */
package app.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import timber.log.Timber
import app.model.NewspaperPublication
import app.model.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 *  Preference data source backed by a DataStore
 *
 */
class AppPreferenceDataSourceImpl(private val dataStore: DataStore<Preferences>) : AppPreferenceDataSource {

    /** DataStore Keys */

    companion object {
        /**
         * Key names are the stored identifiers; renaming one makes saved values unreachable, and
         * reads fall back to their defaults.
         */
        val meteringKey = booleanPreferencesKey("preference_metering")
        val onboardingKey = booleanPreferencesKey("preference_onboarding")
        val authenticationKey = booleanPreferencesKey("preference_authentication")
        val fontScaleKey = intPreferencesKey("preference_font_scale")
        val notificationsKey = booleanPreferencesKey("preference_notifications")
        /**
         * Only the presence of the publication id decides whether a publication counts as stored;
         * name and category may be absent.
         */
        val publicationIdKey = intPreferencesKey("preference_publication_id")
        val publicationNameKey = stringPreferencesKey("preference_publication_name")
        val publicationCategoryKey = stringPreferencesKey("preference_publication_category")
        val regionHeaderKey = stringPreferencesKey("preference_region_header")
        val regionNameKey = stringPreferencesKey("preference_region_name")
        val regionWebsiteUrlKey = stringPreferencesKey("preference_region_website_url")
    }

    /**
     * Hands the raw data flow to AppPreferenceFlow without mapping or deduplication, and a new
     * wrapper is built on each access.
     */
    override val displayPreferences: AppPreferenceFlow
        get() = AppPreferenceFlow(dataStore.data)

    /**
     * Get fontScale value
     */
    override val fontScale: Flow<Int>
        get() = dataStore.data.map { it[fontScaleKey] ?: 100 }.distinctUntilChanged()

    /**
     * Get isAuthenticationSeen value
     */
    override val isAuthenticationSeen: Flow<Boolean>
        get() =
            dataStore.data.map { it[authenticationKey] ?: false }.distinctUntilChanged()


    /**
     * Get isOnboardingCompleted value
     */
    override val isOnboardingCompleted: Flow<Boolean>
        get() =
            dataStore.data.map { it[onboardingKey] ?: false }.distinctUntilChanged()


    /**
     * Get isMeteredDownloadEnabled value
     */
    override val isMeteredDownloadEnabled: Flow<Boolean>
        get() =
            dataStore.data.map { it[meteringKey] ?: false }.distinctUntilChanged()


    /**
     * Get selected publication, or null when none is stored
     */
    override val notificationPreferences: Flow<NewspaperPublication?>
        get() = dataStore.data.map {
            // A missing id yields null even if name or category remain, and an id without name or
            // category passes those as null. This flow has no distinctUntilChanged, so any write
            // to the store, such as a font scale change, re-emits an equal publication.
            it[publicationIdKey]?.let { id ->
                NewspaperPublication(id, it[publicationNameKey], it[publicationCategoryKey])
            }
        }

    /**
     * Get notifications enabled value
     */
    override val sessionState: Flow<Boolean>
        get() = dataStore.data.map { it[notificationsKey] ?: true }

    /**
     * Suspend function
     * Update region value
     */
    override suspend fun setSelectedRegion(region: Region?) {
        // All three region keys are set or removed in one edit transaction, so readers see either
        // the whole new region or none of it.
        dataStore.edit { prefs ->
            region?.let {
                prefs[regionHeaderKey] = it.header
                prefs[regionNameKey] = it.name
                // A null website URL is stored as an empty string, so a reader cannot later tell
                // it from an empty URL.
                prefs[regionWebsiteUrlKey] = it.websiteUrl ?: ""
            } ?: run {
                prefs.remove(regionHeaderKey)
                prefs.remove(regionNameKey)
                prefs.remove(regionWebsiteUrlKey)
            }
        }
    }

    /**
     * Update fontScale value
     */
    override suspend fun setFontScale(fontScale: Int) {
        // edit suspends until the change is persisted; if the transform or the write throws, the
        // exception reaches the caller and nothing is stored.
        dataStore.edit(SetFontScaleAction(fontScale))
    }

    /**
     * Suspend function
     * Update isAuthenticationSeen value
     */
    override suspend fun setIsAuthenticationSeen(isAuthenticationSeen: Boolean) {
        dataStore.edit(SetIsAuthenticationSeenAction(isAuthenticationSeen))
    }

    /**
     * Suspend function
     * Update isOnboardingCompleted value
     */
    override suspend fun setIsOnboardingCompleted(isOnboardingCompleted: Boolean) {
        dataStore.edit(SetIsOnboardingCompletedAction(isOnboardingCompleted))
    }

    /**
     * Update isMeteredDownloadEnabled value
     */
    override suspend fun setIsMeteredDownloadEnabled(isMeteredDownloadEnabled: Boolean) {
        dataStore.edit(SetIsMeteredDownloadEnabledAction(isMeteredDownloadEnabled))
    }

    /**
     * Update notifications enabled value
     */
    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // The value is always written explicitly; sessionState reads an absent key as true, so
        // notifications count as enabled until first set.
        dataStore.edit { it[notificationsKey] = enabled }
    }


    /**
     * Update selected publication value
     */
    override suspend fun setSelectedPublication(publication: NewspaperPublication?) {
        dataStore.edit { prefs ->
            publication?.let {

                // A blank name is only logged, not rejected; the publication is still saved.
                if (it.name.isNullOrBlank()) {
                    Timber.w("Warning - Publication with empty Display Name: ${it.id}")
                }

                // Null name and category become empty strings, so reading them back gives ""
                // rather than null.
                prefs[publicationNameKey] = it.name ?: ""
                prefs[publicationIdKey] = it.id
                prefs[publicationCategoryKey] = it.category ?: ""
            } ?: run {
                // Removing the id is what makes notificationPreferences emit null; name and
                // category are removed too, so no stale values remain.
                prefs.remove(publicationIdKey)
                prefs.remove(publicationNameKey)
                prefs.remove(publicationCategoryKey)
            }

        }
    }
}
