/*
 * Returns the settings flow from the configuration repository's local data source, wrapped in a
 * RegionListFlow. The action is unused and the flow is not collected here, so reading it and
 * handling its errors happen at the caller.
 */
package app.usecase

import app.repository.AppConfigurationRepositoryImpl
import app.repository.RegionListFlow
import app.action.ListAction

class GetAppConfigurationUseCase(
    private val appConfigurationRepository: AppConfigurationRepositoryImpl,
) : ListAction {
    override suspend fun invoke(action: ListAction.Action.List2): RegionListFlow {
        val flow = appConfigurationRepository.localDataSource.getSettings()

        return RegionListFlow(flow)
    }
}
