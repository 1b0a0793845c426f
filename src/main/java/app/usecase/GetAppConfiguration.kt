package app.usecase

import app.action.DefaultArticleHandler
import app.domain.repository.AppConfigurationRepository
import app.domain.repository.AppPreferenceRepository
import app.repository.AppConfigurationRepositoryImpl
import kotlinx.coroutines.flow.first

class GetAppConfiguration(
    appConfigurationRepository: AppConfigurationRepositoryImpl,
    private val appPreferenceRepository: AppPreferenceRepository
) : DefaultArticleHandler {

    private val appConfigurationRepository: AppConfigurationRepository = appConfigurationRepository

    override suspend fun handle(action: DefaultArticleAction) =
        loadConfiguration()

    private suspend fun loadConfiguration(): Result<APIConfiguration> {
        val region = appPreferenceRepository.selectedRegion().first()
        return appConfigurationRepository.getAppConfiguration(region)
    }
}
