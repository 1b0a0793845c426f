/*
 * Shows consent in one of two ways. It either opens the consent activity directly to display the
 * current choices, or runs a ConsentFlowCoroutine in the activity's lifecycle scope to decide
 * whether consent must be requested. That coroutine reads the three handlers held here.
 */
package app.consent3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.action.ConsentDataHandler
import app.action.CookieWallHandler
import consent2.ConsentUseCase
import app.di.ConsentErrorHandler
import app.di.VendorConsentAcceptAction
import consent3.ConsentConfig
import kotlinx.coroutines.Job
import nl.selsaren.bravazo.MainActivity
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentActivity

class ConsentProvider(
    val gateway: CookieWallHandler,
    val activityGateway: ConsentDataHandler,
    val policyStore: ConsentUseCase,
) : ConsentPlatform<ConsentConfig.BravazoConfig> {

    private var consentJob: Job? = null

    override fun show(
        activity: MainActivity,
        onAccept: VendorConsentAcceptAction?,
        onError: ConsentErrorHandler?,
        showCurrentConsent: Boolean
    ) {
        if (showCurrentConsent) {
            val next = Intent(activity, BravazoConsentActivity::class.java)
                .putExtras(Bundle().apply {
                    putBoolean(
                        "showCurrentConsent",
                        showCurrentConsent
                    )
                })
            activity.startActivity(next)
        } else {
            // Cancelling the previous job keeps at most one consent flow running per provider.
            consentJob?.cancel()
            // launchWhenStarted suspends the flow while the activity is below STARTED, and the
            // lifecycle scope cancels the job when the activity is destroyed.
            consentJob = activity.lifecycleScope.launchWhenStarted {
                ConsentFlowCoroutine(
                    this@ConsentProvider,
                    onAccept,
                    activity
                ).maybeShowConsent()
            }
        }
    }
}
