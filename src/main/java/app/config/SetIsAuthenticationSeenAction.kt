/*
 * Preference update that stores whether authentication was seen under the authentication key of
 * AppPreferenceDataSourceImpl when invoked on MutablePreferences.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences

class SetIsAuthenticationSeenAction(
    private val isAuthenticationSeen: Boolean
): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[AppPreferenceDataSourceImpl.authenticationKey] = isAuthenticationSeen
    }
}
