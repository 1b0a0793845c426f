package app.usecase

import consent.ConsentRepository
import app.action.ConsentDataHandler

internal class AppConfigProvider(
    private val appConfiguration: ConsentRepository,
) : ConsentDataHandler {

    override suspend fun invoke(action: ConsentDataAction) = appConfiguration.consentState
}
