package vendor

import app.model.ConsentState
import consent.api.ConsentStore
import consent.handlers.ConsentListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hands the consent the user gave to every vendor SDK (analytics, ads, ...) through their [ConsentListener]s, once the
 * consent platform is done.
 */
class VendorConsentManager(
    private val consentStore: ConsentStore,
    private val listeners: List<ConsentListener>,
    private val scope: CoroutineScope,
) {
    private var job: Job? = null

    /** Passes the stored consent, as soon as there is one, to all listeners. */
    fun acceptAll() {
        job?.cancel()
        job = scope.launch {
            val consent: ConsentState = consentStore.consentState.filterNotNull().first()
            listeners.forEach { it.onConsentChanged(consent) }
        }
    }
}
