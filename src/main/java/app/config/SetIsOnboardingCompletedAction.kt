/*
 * Preference update that stores the onboarding-completed flag under the onboarding key of
 * AppPreferenceDataSourceImpl when invoked on MutablePreferences.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences

class SetIsOnboardingCompletedAction(
    private val isOnboardingCompleted: Boolean
): suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[AppPreferenceDataSourceImpl.onboardingKey] = isOnboardingCompleted
    }
}
