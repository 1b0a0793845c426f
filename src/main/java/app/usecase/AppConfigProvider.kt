/*
 * Answers any consent data request with the repository's consent state and ignores the action.
 */
package app.usecase

import consent.ConsentRepository
import app.action.ConsentDataHandler

class AppConfigProvider(
    private val appConfiguration: ConsentRepository,
) : ConsentDataHandler {

    override suspend fun invoke(action: ConsentDataHandler.Action) = appConfiguration.consentState
}
