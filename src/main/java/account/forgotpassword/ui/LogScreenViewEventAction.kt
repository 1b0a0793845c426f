/*
 * Logs the given ConsentType as a user event through the view model's analytics, suspending while
 * that call runs.
 */
package account.forgotpassword.ui

import app.analytics.ConsentType
import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordViewModel

internal class LogScreenViewEventAction(
    private val viewModel: ForgotPasswordViewModel,
    private val screenViewEvent: ConsentType,
) {
    suspend operator fun invoke() {
        viewModel.analytics.logUserEvent(screenViewEvent)
    }
}
