package analytics

import flowops.collect
import flows.combine
import analytics2.ConsentRepository
import app.action.ConsentDataHandler
import app.analytics.AnalyticsUser
import eventlog.EventLogger

// Combines the user and consent streams; every non-null consent is synced together with the user and then logged.
class AnalyticsConsentSync(
    private val analytics: AnalyticsImpl,
    private val consentSource: ConsentRepository,
    private val logger: EventLogger
) {
    suspend operator fun invoke() {
        combine(analytics.userRepository.observeUser(), analytics.settings.handle(ConsentDataHandler.Action.GetConsentData), ::AnalyticsUser)
            .collect { (user, consent) ->
                val safeConsent = consent ?: return@collect

                consentSource.sync(user, safeConsent)

                logger.logConsent(safeConsent)
            }
    }
}
