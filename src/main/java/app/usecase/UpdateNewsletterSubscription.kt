/*
 * Subscribes to or unsubscribes from a newsletter by subscription id and returns the settings
 * repository's result unchanged.
 */
package app.usecase

import app.repository.SettingsRepository
import app.action.SubscriptionHandler as UpdateSubscription

class UpdateNewsletterSubscription(
    private val settingsRepository: SettingsRepository,
) : UpdateSubscription {

    override suspend fun invoke(action: UpdateSubscription.Action): Result<Unit> {
        // This when has no else branch, so it compiles as an expression only while Subscribe and
        // Unsubscribe cover every Action subtype.
        return when (action) {
            is UpdateSubscription.Action.Subscribe -> {
                settingsRepository.subscribeToNewsletter(action.subscriptionId)
            }

            is UpdateSubscription.Action.Unsubscribe -> {
                settingsRepository.unsubscribeFromNewsletter(action.subscriptionId)
            }
        }
    }
}
