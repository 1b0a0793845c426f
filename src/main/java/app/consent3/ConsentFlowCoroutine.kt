/*
 * Decides whether the consent screen must be shown and suspends until that screen reports that it
 * has finished. maybeShowConsent reads the cookie-wall configuration and compares its version and
 * required consents with the stored consent data. When the wall is disabled, it sets the consent
 * data to null instead. The accept callback runs last in both cases. showConsentDialog starts the
 * consent activity and waits for its completion broadcast, which CmpCompletedReceiver receives
 * while holding the continuation.
 */
package app.consent3

import android.content.Intent
import android.os.Bundle
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.action.ConsentDataHandler
import app.action.CookieWallHandler
import app.consent.CmpCompletedReceiver
import app.consent.UnregisterReceiverAction
import app.di.VendorConsentAcceptAction
import app.model.ConsentState
import consent2.ConsentUseCase.ConsentRequest
import app.model.CookieWallConfiguration
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.selsaren.bravazo.MainActivity
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentActivity

class ConsentFlowCoroutine(
    private val provider: ConsentProvider,
    private val onDone: VendorConsentAcceptAction?,
    private val activity: MainActivity
) {

    private var consentState: CookieWallConfiguration? = null

    suspend fun maybeShowConsent() {
        consentState = provider.gateway.handle(CookieWallHandler.Action.GetCookieWall).first()
        if (consentState?.isEnabled == true) {
            val consent = provider.activityGateway.handle(ConsentDataHandler.Action.GetConsentData).filterIsInstance<ConsentState.Data>().first()
            // Holds the values of the consents that are not optional in the configuration; it is
            // empty when none are listed.
            val isNecessaryConsentReceived =
                consentState?.consents?.filterNot { it.isOptional }?.map { it.value }
                    ?.toSet()
                    .orEmpty()

            val alreadyAskedForConsent = consentState?.version == consent.version
            val isNecessaryConsentAlreadyReceived = consent.consentValues.containsAll(isNecessaryConsentReceived)
            // Consent is asked for when the stored version differs or any required value is
            // missing. For example, configuration version 3 against stored version 2 always shows
            // the screen.
            val isConsentRequired = alreadyAskedForConsent.not() || isNecessaryConsentAlreadyReceived.not()


            if (isConsentRequired) {
                showConsentDialog()
            }
        } else {
            provider.policyStore.handle(ConsentRequest.SetConsentData(null))
        }
        // Runs whether or not the screen was shown; when it was, this happens only after the
        // completion broadcast arrives.
        onDone?.invoke()
    }

    private suspend fun showConsentDialog() {
        val next = Intent(activity, BravazoConsentActivity::class.java)
            .putExtras(Bundle().apply {
                putBoolean("showCurrentConsent", false)
            })
        activity.startActivity(next)
        consentState = null
        // Wait until the consent screen broadcasts that it has finished
        suspendCancellableCoroutine<Unit> { continuation ->
            val receiver = CmpCompletedReceiver(continuation)
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(
                activity,
                receiver,
                IntentFilter("action_bravazo_cmp_completed"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // If the coroutine is cancelled while it waits, this action unregisters the receiver.
            continuation.invokeOnCancellation(
                UnregisterReceiverAction(
                    activity,
                    receiver
                )
            )
        }
    }
}
