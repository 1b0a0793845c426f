package ads.display

import ads.prebid.AdResponse

/** Hears how loading an opt-out display ad ended. */
interface AdLoadCallback {
    fun onAdFailed(e: Throwable)

    fun onAdLoaded(adResponse: AdResponse)
}
