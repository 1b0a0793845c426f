/*
 * Maps a consent update onto Firebase: it sets collection switches for Performance, Crashlytics
 * and Analytics, and the Analytics consent mode for ad and analytics storage. TCF updates derive
 * the flags from storage, ads, measurement and performance permissions, while other updates look
 * the purposes up by name.
 */
package consent.handlers

import app.model.ConsentState

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance

class AnalyticsConsentListener(private val firebaseAnalytics: FirebaseAnalytics, private val consentController: FirebaseCrashlytics, private val performance: FirebasePerformance) : ConsentListener {

    override fun onConsentChanged(data: ConsentState) {
        val adsConsent: Boolean
        val analyticsConsent: Boolean
        val performanceConsent: Boolean

        // A TCF update grants ads only when storage and ads are both allowed, and grants
        // performance only when storage, measurement and performance are all allowed.
        when (data) {
            is ConsentState.TcfUpdated -> {
                adsConsent = data.storageAllowed && data.adsAllowed
                analyticsConsent = data.storageAllowed
                performanceConsent = data.storageAllowed && data.measurementAllowed && data.performanceAllowed
            }

            is ConsentState.Data -> {
                // Names are matched exactly, and both the analytics flag and the performance flag
                // follow the "analytics" entry.
                adsConsent = data.consentValues.contains("advertising")
                analyticsConsent = data.consentValues.contains("analytics")
                performanceConsent = data.consentValues.contains("analytics")
            }
        }

        performance.isPerformanceCollectionEnabled = performanceConsent
        consentController.setCrashlyticsCollectionEnabled(performanceConsent)
        firebaseAnalytics.setAnalyticsCollectionEnabled(performanceConsent)

        // Consent mode values for analytics: only the two storage types are set.
        val adStorageConsent = if (adsConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val analyticsStorageConsent = if (analyticsConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        // Both storage types are sent on every call, so each update overrides the previous values
        // for those two types.
        val consentMap = mutableMapOf(FirebaseAnalytics.ConsentType.AD_STORAGE to adStorageConsent, FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsStorageConsent)
        firebaseAnalytics.setConsent(consentMap)
    }
}
