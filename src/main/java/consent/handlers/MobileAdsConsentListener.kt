/*
 * Initializes the Mobile Ads SDK when consent changes, unless a TCF update says to skip it, and
 * does so at most once per listener.
 */
package consent.handlers

import app.model.ConsentState
import consent3.ConsentConfig

import android.content.Context

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.atomic.AtomicBoolean

class MobileAdsConsentListener(private val context: Context, private val initState: ConsentConfig) : ConsentListener {

    /**
     * getAndSet lets only the first caller initialize, even when consent changes arrive at the
     * same time.
     */
    private val initialized = AtomicBoolean(false)

    override fun onConsentChanged(data: ConsentState) {
        when (data) {
            is ConsentState.TcfUpdated -> {
                // Under the UMP config the decision comes from UMP's stored status. Under any
                // other config, only a blank TCF string lets initialization go ahead.
                if (initState is ConsentConfig.GoogleUmpConfig) {
                    val consentStatus = UserMessagingPlatform.getConsentInformation(context).consentStatus
                    // No consent needed or consent already obtained
                    if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.OBTAINED) return
                } else if (!data.tcfString.isBlank()) return
            }

            else -> {}
        }

        if (!initialized.getAndSet(true)) {
            MobileAds.initialize(context)
        }
    }
}
