/*
 * Loads the app configuration for the region the user has selected, both when handling the
 * default-article action and when loadConfiguration is called directly.
 */
package app.usecase

import app.action.DefaultArticleHandler
import app.model.AppConfiguration
import app.repository.AppConfigurationRepository
import app.repository.AppPreferenceRepository
import app.repository.AppConfigurationRepositoryImpl
import kotlinx.coroutines.flow.first

class GetAppConfiguration(
    appConfigurationRepository: AppConfigurationRepositoryImpl,
    private val appPreferenceRepository: AppPreferenceRepository
) : DefaultArticleHandler {

    /**
     * The implementation is stored under the interface type, so the call below goes through
     * AppConfigurationRepository.
     */
    private val appConfigurationRepository: AppConfigurationRepository = appConfigurationRepository

    override suspend fun invoke(action: DefaultArticleHandler.Action.DefaultArticle) =
        loadConfiguration()

    /**
     * first suspends until the preference flow emits a region and then stops collecting, so a
     * later region change needs a new call.
     */
    suspend fun loadConfiguration(params: Params = Params.Default): Result<AppConfiguration> {
        val region = appPreferenceRepository.selectedRegion().first()
        return appConfigurationRepository.getAppConfiguration(region)
    }

    sealed class Params {
        data object Default : Params()
    }
}
