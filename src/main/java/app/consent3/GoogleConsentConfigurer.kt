package app.consent3

import app.di.ConsentErrorHandler
import app.di.VendorConsentAcceptAction
import consent3.ConsentConfig
import nl.selsaren.bravazo.MainActivity

import c2.s_2

import c4.j0_2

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

            val requestBuilder = b5.d_2.a_2()
            requestBuilder.a = false

            val consentInformation = c4.a_2.a(activity).b()
            val requestParams = b5.d_2(requestBuilder)
            val onUpdateSuccess = s_2(6, umpRequest)
            val onUpdateFailure = a0.d_2(formErrorAction)

            synchronized(consentInformation.d) {
                consentInformation.f = true
            }

            consentInformation.h = requestParams
            val consentRequester = consentInformation.b
            val requestTask = j0_2(consentRequester, activity, requestParams, onUpdateSuccess, onUpdateFailure)
            consentRequester.c.execute(requestTask)
        }
}
