/*
 * Lets callers show a consent dialog on an activity through either consent SDK, using the same
 * optional accept and error handlers.
 */
package app.consent3

import app.di.ConsentErrorHandler
import app.di.VendorConsentAcceptAction
import consent3.ConsentConfig
import nl.selsaren.bravazo.MainActivity

interface ConsentPlatform<T : ConsentConfig> {
    fun show(
        activity: MainActivity,
        onSuccess: VendorConsentAcceptAction?,
        onFailure: ConsentErrorHandler?,
        privacyOptionsMode: Boolean,
    )
}
