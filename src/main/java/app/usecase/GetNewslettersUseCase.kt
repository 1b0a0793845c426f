/*
 * Returns the newsletter list from the settings repository as a Result. invoke never reads its
 * action and delegates to getSettings, so every action yields the same lookup.
 */
package app.usecase

import app.action.ServiceListHandler
import app.repository.SettingsRepository
import app.model.Newsletter

class GetNewslettersUseCase(
    private val settingsRepository: SettingsRepository,
) : ServiceListHandler {
    override suspend fun invoke(action: ServiceListHandler.Action): Result<List<Newsletter>> {
        return getSettings()
    }

    suspend fun getSettings(): Result<List<Newsletter>> {
        return settingsRepository.getNewsletters()
    }
}
