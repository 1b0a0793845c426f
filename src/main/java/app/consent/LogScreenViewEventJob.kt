/*
 * Suspending extension that records a cookie-wall user event through the view model's analytics.
 */
package app.consent

import app.analytics.ConsentType
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel

suspend fun BravazoConsentViewModel.logScreenViewEvent() {
    analytics.logUserEvent(
        type = ConsentType.CookieWall
    )
}
