/*
 * Forwards the given consent type to the view model's analytics as a user event.
 */
package app.authentication

import app.analytics.ConsentType
import nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel

suspend fun logScreenViewEvent(model: AuthenticationViewModel, event: ConsentType) {
    model.analytics.logUserEvent(event)
}
