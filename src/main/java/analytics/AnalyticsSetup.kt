/*
 * Keeps consent-dependent analytics in step with the current user and consent data by collecting
 * both streams for as long as they keep emitting.
 */
package analytics

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import analytics2.ConsentRepository
import app.action.ConsentDataHandler
import app.analytics.AnalyticsUser
import analytics3.EventLogger

// Combines the user and consent streams; every non-null consent is synced together with the user and then logged.
class AnalyticsConsentSync(
    private val analytics: AnalyticsImpl,
    private val consentSource: ConsentRepository,
    private val logger: EventLogger
) {
    suspend operator fun invoke() {
        // combine waits until both flows have emitted once, then re-emits on each later value from
        // either; a failed user result becomes a null user.
        combine(analytics.userRepository.createSharedUserFlow().map { it.getOrNull() }, analytics.settings.handle(ConsentDataHandler.Action.GetConsentData), ::AnalyticsUser)
            .collect { (user, consent) ->
                val safeConsent = consent ?: return@collect

                // User properties are updated before the consent reaches the logger.
                consentSource.updateUserProperties(user, safeConsent)

                logger.applyConsent(safeConsent)
            }
    }
}
