/*
 * Configures the opt-out advertising helper once, at construction. On each TCF update it stores
 * the TCF string in the helper's shared consent state and sends it to the opt-out consent endpoint
 * on a background thread.
 */
package consent.handlers

import ads.prebid.HttpUtil
import ads.prebid.PathProvider
import ads.prebid.buildUrl
import ads.prebid.logWarning
import app.model.ApplicationDetails
import app.model.ConsentState

import optout.OptOutAdvertising

class OptOutConsentListener(appDetails: ApplicationDetails, private val optOutHelper: OptOutAdvertising) : ConsentListener {

    init {
        val publisherId = appDetails.optOutPublisherId
        // Throwing when a publisher ID is already set allows only one listener per process while
        // that ID stays set.
        if (OptOutAdvertising.publisherId != null) {
            throw UnsupportedOperationException("OptOutAdvertising was already initialized.")
        }
        OptOutAdvertising.publisherId = publisherId
        OptOutAdvertising.publisherOption = 200
    }

    override fun onConsentChanged(data: ConsentState) {
        when (data) {
            is ConsentState.TcfUpdated -> {
                val tcfString = data.tcfString
                val consentState = OptOutAdvertising.consentState
                consentState.consentEnabled = true
                consentState.tcfString = tcfString
                val params = mapOf("gdpr" to "1", "gdpr_consent" to tcfString)
                // A new thread per update keeps the request off the caller's thread, and any
                // failure is logged and dropped without a retry.
                Thread {
                    try {
                        HttpUtil.get(buildUrl(PathProvider.OptOutConsentPath, params))
                    } catch (e: Exception) {
                        logWarning("OptOutAdvertising", "Failed to send the consent", e)
                    }
                }.start()
            }

            else -> {}
        }
    }
}
