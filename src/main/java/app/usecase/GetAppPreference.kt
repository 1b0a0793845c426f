package app.usecase

import app.config.AppPreferenceDataSource
import nl.selsaren.bravazo.domain.usecase.Refresh

class GetAppPreference(private val appPreferenceDataSource: AppPreferenceDataSource) : Refresh {
    override suspend fun invoke(action: Refresh.Action.Refresh) = appPreferenceDataSource.fetch()
}
