/*
 * Answers any preference action with the data source's onboarding-completed value and ignores the
 * action itself.
 */
package app.usecase

import app.config.AppPreferenceDataSource
import app.action.PreferenceHandler

class GetAppPreference(val appPreferenceDataSource: AppPreferenceDataSource) : PreferenceHandler {
    override suspend fun invoke(action: PreferenceHandler.Action) = appPreferenceDataSource.isOnboardingCompleted
}
