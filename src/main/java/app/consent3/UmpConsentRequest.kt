/*
 * Shows a UMP form after the consent information update has succeeded. Privacy options mode opens
 * the privacy options form; otherwise the consent form path is taken. Both paths report through
 * ConsentResultAction, so a clean dismissal calls onDone and an error calls onFormError.
 */
package app.consent3

import app.di.VendorConsentAcceptAction
import nl.selsaren.bravazo.MainActivity

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class UmpConsentRequest(
    val activity: MainActivity,
    val onDone: VendorConsentAcceptAction?,
    val onFormError: (FormError) -> Unit,
    private val privacyOptionsMode: Boolean,
) : () -> Unit {

    override fun invoke() {
        // A single result action serves both forms, so dismissal and error handling behave the
        // same whichever form is shown.
        val resultAction = ConsentResultAction(onDismiss = onDone, onFormError = onFormError)

        if (privacyOptionsMode) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, ForwardingCallback(resultAction))
        } else {
            // The form only shows when consent is still required
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ForwardingCallback(resultAction))
        }
    }

}
