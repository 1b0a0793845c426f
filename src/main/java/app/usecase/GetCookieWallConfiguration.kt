/*
 * Answers a cookie wall request by wrapping the locally stored settings flow in AppConfigFieldFlow
 * and ignores the action.
 */
package app.usecase

import app.action.CookieWallHandler
import app.repository.AppConfigFieldFlow
import app.repository.AppConfigurationRepositoryImpl

class GetAppConfiguration2(
    private val appConfigurationRepository: AppConfigurationRepositoryImpl,
) : CookieWallHandler {

    override suspend fun invoke(action: CookieWallHandler.Action) =
        AppConfigFieldFlow(appConfigurationRepository.localDataSource.getSettings())
}
