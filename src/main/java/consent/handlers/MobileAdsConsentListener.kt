package consent.handlers

import app.model.ConsentState
import consent3.ConsentConfig

import android.content.Context
import android.os.RemoteException

import c3.n_2

import c4.a_2

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.Mb_2
import com.google.android.gms.internal.ads.Sf
import com.google.android.gms.internal.ads.ab_2
import com.google.android.gms.internal.ads.nk
import com.google.android.gms.internal.ads.vk

import app.ads.client.Q0_2
import app.ads.client.R0_2
import app.ads.client.S0_2
import app.ads.client.T0_2
import app.ads.client.r_2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts the ads SDK in response to consent events, at most once per listener instance.
 */
class MobileAdsConsentListener(private val context: Context, private val initState: ConsentConfig) : ConsentListener {

    private val initialized = AtomicBoolean(false)

    override fun onConsentChanged(data: ConsentState) {
        when (data) {
            is ConsentState.TcfUpdated -> {
                // With a UMP config the stored consent status decides; with any other config a
                // non-blank TCF string ends the call before initialization.
                if (initState is ConsentConfig.GoogleUmpConfig) {
                    val consentInformation = a_2.a(context).b()
                    // Falls back to 0 when b() is false, and 0 never causes the early return.
                    val consentStatus = if (consentInformation.b()) consentInformation.a.b.getInt("consent_status", 0) else 0
                    // 1 and 3: no consent needed or consent already obtained
                    if (consentStatus == 1 || consentStatus == 3) return
                } else if (!data.tcfString.isBlank()) return
            }

            else -> {}
        }

        // getAndSet lets only the first call that gets this far initialize, even under concurrent
        // calls. The early returns above leave the flag unset, so a later event can still
        // initialize.
        if (!initialized.getAndSet(true)) {
            val settingManager = T0_2.b()
            run {
                synchronized(settingManager.a) {
                    // If c or d is already set, this block is skipped, but MobileAds.a below still
                    // runs.
                    if (settingManager.c || settingManager.d) {
                        return@run
                    }
                    settingManager.c = true
                }
                if (context == null) {
                    throw IllegalArgumentException("Context cannot be null.")
                }
                synchronized(settingManager.e) {
                    try {
                        settingManager.a(context)
                        settingManager.f.S5(S0_2(settingManager))
                        settingManager.f.t1(Sf())
                    } catch (e: RemoteException) {
                        // The failure is only logged; the thread choice below still runs.
                        vk.h("MobileAdsSettingManager initialization failed", e)
                    }
                    ab_2.a(context)
                    // Both paths off the calling thread need the J9 flag as well as their own
                    // switch.
                    if ((Mb_2.a.d() as Boolean) && (r_2.d.c.a(ab_2.J9) as Boolean)) {
                        vk.b("Initializing on bg thread")
                        nk.a.execute(Q0_2(settingManager, context))
                    } else if ((Mb_2.b.d() as Boolean) && (r_2.d.c.a(ab_2.J9) as Boolean)) {
                        nk.b.execute(R0_2(settingManager, context))
                    } else {
                        vk.b("Initializing on calling thread")
                        settingManager.d(context)
                    }
                }
            }
            MobileAds.a(n_2(ArrayList<String>(), 1))
        }
    }
}
