package app.usecase

import app.action.ServiceListHandler
import app.repository.SettingsRepository

internal class GetNewslettersUseCase(
    private val settingsRepository: SettingsRepository,
) : ServiceListHandler {
    override suspend fun invoke(action: Unit): Result<List<Any?>> {
        return getSettings()
    }

    suspend fun getSettings(): Result<List<Any?>> {
        return settingsRepository.getSettings()
    }
}
