package consent.handlers

import app.model.ConsentState
import F5.f_2

import android.os.Bundle
import android.util.Log

import com.google.android.gms.internal.measurement.B0_2
import com.google.android.gms.internal.measurement.z0_2
import com.google.firebase.analytics.FirebaseAnalytics

import j6.c_2

import w5.e_2

/**
 * Pushes one consent event to Performance, the controller, Analytics collection and the Analytics
 * consent settings.
 */
class AnalyticsConsentListener(private val firebaseAnalytics: FirebaseAnalytics, private val consentController: f_2, private val performance: c_2) : ConsentListener {

    override fun onConsentChanged(data: ConsentState) {
        val adsConsent: Boolean
        val analyticsConsent: Boolean
        val performanceConsent: Boolean

        when (data) {
            is ConsentState.TcfUpdated -> {
                // Storage permission gates all three values; performance also needs measurement
                // and performance permission.
                adsConsent = data.storageAllowed && data.adsAllowed
                analyticsConsent = data.storageAllowed
                performanceConsent = data.storageAllowed && data.measurementAllowed && data.performanceAllowed
            }

            is ConsentState.PurposesUpdated -> {
                adsConsent = data.purposes.contains("advertising")
                analyticsConsent = data.purposes.contains("analytics")
                // Performance follows the "analytics" purpose, so both values always match for
                // this event.
                performanceConsent = data.purposes.contains("analytics")
            }
        }

        run {
            synchronized(performance) {
                try {
                    // If this throws IllegalStateException, only the Performance block is skipped;
                    // everything after it still runs.
                    e_2.c()
                } catch (e: IllegalStateException) {
                    return@run
                }
                if (performance.b.g()) {
                    val logger = c_2.g
                    if (logger.b) {
                        Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
                    }
                } else {
                    val config = performance.b
                    // When this runs, the choice is persisted under "isEnabled" and so outlives
                    // the in-memory flag set below.
                    if (!config.g()) {
                        l6.c_2.D0()
                        config.c.g("isEnabled", performanceConsent)
                    }
                    performance.c = performanceConsent
                    if (performanceConsent) {
                        val logger = c_2.g
                        if (logger.b) {
                            Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                        }
                    } else if (performance.c == false) {
                        val logger = c_2.g
                        if (logger.b) {
                            Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                        }
                    }
                }
            }
        }
        // The controller and Analytics collection follow performanceConsent, not analyticsConsent.
        consentController.a(performanceConsent)
        val measurement = firebaseAnalytics.a
        measurement.f(z0_2(measurement, performanceConsent))

        // Consent mode values for analytics; consent types missing from the map are not written to the bundle.
        val adStorageConsent = if (adsConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val analyticsStorageConsent = if (analyticsConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val consentMap = mutableMapOf(FirebaseAnalytics.ConsentType.AD_STORAGE to adStorageConsent, FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsStorageConsent)
        val bundle = Bundle()
        putConsentStatus(bundle, "ad_storage", consentMap[FirebaseAnalytics.ConsentType.AD_STORAGE])
        putConsentStatus(bundle, "analytics_storage", consentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE])
        // The map only holds the two storage types, so these lookups always yield null and the two
        // keys never reach the bundle.
        putConsentStatus(bundle, "ad_user_data", consentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA])
        putConsentStatus(bundle, "ad_personalization", consentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION])
        val consentMeasurement = firebaseAnalytics.a
        consentMeasurement.f(B0_2(consentMeasurement, bundle))
    }

    /**
     * Ordinal 0 writes "granted" and 1 writes "denied", so this relies on the declaration order of
     * ConsentStatus. A null status leaves the key unset.
     */
    private fun putConsentStatus(bundle: Bundle, key: String, status: FirebaseAnalytics.ConsentStatus?) {
        if (status != null) {
            when (status.ordinal) {
                0 -> bundle.putString(key, "granted")
                1 -> bundle.putString(key, "denied")
            }
        }
    }
}
