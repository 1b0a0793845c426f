/*
 * Passes a consent type to analytics as a user event.
 */
package elratec

import app.analytics.ConsentType
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel

internal suspend fun SolroLioViewModel.logScreenViewEvent(event: ConsentType) {
    analytics.logUserEvent(event)
}
