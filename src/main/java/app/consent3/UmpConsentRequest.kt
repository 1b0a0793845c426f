package app.consent3

import app.di.VendorConsentAcceptAction
import nl.selsaren.bravazo.MainActivity

import android.util.Log

import c4.H_2
import c4.Z_2
import c4.a0_2
import c4.c0_2
import c4.j0_2
import c4.q_2
import c4.t_2
import c4.x_2

import com.google.android.gms.internal.ads.AD
import com.google.android.gms.internal.ads.N0_2
import com.google.android.gms.internal.ads.R6_2
import com.google.android.gms.internal.ads.sf
import com.google.android.gms.internal.ads.sl
import com.google.android.gms.internal.consent_sdk.zzg

import C3.T_2
import E5.s_2
import K3.K_2
import m3.r_2

class UmpConsentRequest(
    val activity: MainActivity,
    val onDone: VendorConsentAcceptAction?,
    val onFormError: (b5.e_2) -> Unit,
    private val privacyOptionsMode: Boolean,
) : () -> Unit {

    override fun invoke() {
        val resultAction = ConsentResultAction(onDismiss = onDone, onFormError = onFormError)

        if (privacyOptionsMode) {
            val formCallback = ConsentFormCallback(resultAction)
            val formLoader = c4.a_2.a(activity).c()
            H_2.a()
            val consentInformation = c4.a_2.a(activity).b()

            if (consentInformation == null) {
                H_2.a.post(sf(5, formCallback))
            } else {
                val privacyOptionsAvailable = consentInformation.c.c.get() != null ||
                        (consentInformation.b() && s_2.f(
                            consentInformation.a.b.getString(
                                "privacy_options_requirement_status",
                                "UNKNOWN",
                            )
                        ) == 2)

                if (privacyOptionsAvailable) {
                    if (!consentInformation.b() || s_2.f(
                            consentInformation.a.b.getString(
                                "privacy_options_requirement_status",
                                "UNKNOWN",
                            )
                        ) != 2
                    ) {
                        val form = formLoader.d.get()
                        if (form == null) {
                            H_2.a.post(c4.o_2(formCallback))
                        } else {
                            form.a(activity, formCallback)
                            val reloadTask = r_2(5, formLoader)
                            formLoader.b.execute(reloadTask)
                        }
                    } else {
                        H_2.a.post(K_2(1, formCallback))
                    }
                } else {
                    H_2.a.post(sl(2, formCallback))

                    if (consentInformation.b()) {
                        val retryInProgress = synchronized(consentInformation.e) { consentInformation.g }
                        if (!retryInProgress) {
                            consentInformation.a(true)
                            val requestParams = consentInformation.h
                            val onRetrySuccess = AD(consentInformation)
                            val onRetryFailure = N0_2(10, consentInformation)
                            val consentRequester = consentInformation.b

                            val retryTask = j0_2(consentRequester, activity, requestParams, onRetrySuccess, onRetryFailure)
                            consentRequester.c.execute(retryTask)
                            return
                        }
                    }
                    val consentInfoUpdateHasBeenCalled = consentInformation.b()
                    val retryRequestIsInProgress = consentInformation.c()
                    Log.w(
                        "UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=$consentInfoUpdateHasBeenCalled, retryRequestIsInProgress=$retryRequestIsInProgress"
                    )
                }
            }
        } else {
            val infoCallback = ConsentInfoCallback(resultAction)
            val consentInformation = c4.a_2.a(activity).b()
            val consentStatus = if (consentInformation.b()) {
                consentInformation.a.b.getInt("consent_status", 0)
            } else {
                0
            }

            // Status 1 and 3 need no consent form
            val noFormNeeded =
                consentStatus == 1 || consentStatus == 3

            if (noFormNeeded) {
                infoCallback.a(null)
            } else {
                val formLoader = c4.a_2.a(activity).c()
                H_2.a()
                val onFormLoaded = T_2(activity, 8, infoCallback)
                val onFormLoadFailed = R6_2(13, infoCallback)
                H_2.a()
                val formConfig: q_2? = formLoader.c.get()
                if (formConfig == null) {
                    onFormLoadFailed.b(zzg(3, "No available form can be built.").a())
                } else {
                    val componentBuilder = formLoader.a.a_6() as C2.c_2
                    componentBuilder.c = formConfig
                    val component = componentBuilder.b as c4.e_2
                    val scopedProvider = a0_2.b(N0_2(9, component.c))
                    val instanceFactory = c0_2(formConfig)
                    val delegateFactory = Z_2()
                    val baseProvider = component.c
                    val auxProvider = component.d
                    val formProvider = x_2(baseProvider, scopedProvider, component.g, component.h, delegateFactory, auxProvider)
                    val presenterFactory = t_2(scopedProvider, formProvider)
                    val loaderProvider = a0_2.b(c4.m_2(baseProvider, component.e, scopedProvider, auxProvider, instanceFactory, presenterFactory))
                    if (delegateFactory.a != null) {
                        throw IllegalStateException()
                    }
                    delegateFactory.a = loaderProvider
                    (delegateFactory.a_6() as c4.l_2).b(onFormLoaded, onFormLoadFailed)
                }
            }
        }
    }

}
