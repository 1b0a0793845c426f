/*
 * Preference update that, when invoked on MutablePreferences, writes the given font scale under
 * the font scale key held by AppPreferenceDataSourceImpl.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences

class SetFontScaleAction(
    private val fontScale: Int
): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[AppPreferenceDataSourceImpl.fontScaleKey] = fontScale
    }
}
