/*
 * Shows Google's UMP consent form. It first requests a consent information update for the
 * activity, and only when that succeeds does it run UmpConsentRequest to show a form. A failed
 * update goes to the same error formatter as form errors, so both reach onError as "(code) -
 * message".
 */
package app.consent3

import app.di.ConsentErrorHandler
import app.di.VendorConsentAcceptAction
import consent3.ConsentConfig
import nl.selsaren.bravazo.MainActivity

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

internal class GoogleConsentConfigurer : ConsentPlatform<ConsentConfig.GoogleUmpConfig> {
    override fun show(
        activity: MainActivity,
        onAccept: VendorConsentAcceptAction?,
        onError: ConsentErrorHandler?,
        privacyOptionsMode: Boolean
    )   {
            val formErrorAction = FormErrorAction(onError)
            val umpRequest = UmpConsentRequest(
                activity = activity,
                onDone = onAccept,
                onFormError = formErrorAction,
                privacyOptionsMode
            )

            // Users are not tagged as under the age of consent.
            val requestParams = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            consentInformation.requestConsentInfoUpdate(activity, requestParams, { umpRequest() }, { formErrorAction(it) })
        }
}
