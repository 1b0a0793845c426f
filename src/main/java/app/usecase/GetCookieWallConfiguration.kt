package app.usecase

import app.action.CookieWallHandler
import app.repository.AppConfigFieldFlow
import app.repository.AppConfigurationRepositoryImpl

internal class GetCookieWallConfiguration(
    private val appConfigurationRepository: AppConfigurationRepositoryImpl,
) : CookieWallHandler {

    override suspend fun invoke(action: CookieWallAction) =
        AppConfigFieldFlow(appConfigurationRepository.dataSource.observe())
}
