/*
 * Preference update that writes the metered download flag under the metering key of
 * AppPreferenceDataSourceImpl once invoked on MutablePreferences.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences

class SetIsMeteredDownloadEnabledAction(
    private val isMeteredDownloadEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[AppPreferenceDataSourceImpl.meteringKey] = isMeteredDownloadEnabled
    }
}
