package consent.handlers

import app.model.AppDetails
import app.model.ConsentState

import optout.OptOutAdvertising

import p1.Q_2

class OptOutConsentListener(appDetails: AppDetails, private val optOutHelper: OptOutAdvertising) : ConsentListener {

    /**
     * publisherId is static, so a second construction in the same process throws.
     */
    init {
        val publisherId = appDetails.optOutPublisherId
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
                // Every TCF update starts a new thread for the request carrying gdpr=1 and the TCF
                // string. Other event types are ignored.
                Thread(Q_2(consentState, 4, params)).start()
            }

            else -> {}
        }
    }
}
