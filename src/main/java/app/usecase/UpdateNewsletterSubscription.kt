package app.usecase

import app.repository.SettingsRepository
import nl.selsaren.bravazo.domain.usecase.UpdateSubscription

class UpdateNewsletterSubscription(
    private val settingsRepository: SettingsRepository,
) : UpdateSubscription {

    override suspend fun invoke(action: UpdateSubscription.Action): Result<Unit> {
        return when (action) {
            is UpdateSubscription.Action.Subscribe -> {
                settingsRepository.subscribe(action.subscriptionId)
            }

            is UpdateSubscription.Action.Unsubscribe -> {
                settingsRepository.unsubscribe(action.subscriptionId)
            }
        }
    }
}
