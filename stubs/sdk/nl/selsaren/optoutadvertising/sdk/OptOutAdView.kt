// Stand-in for the OptOut advertising SDK's ad view (nl.selsaren.optoutadvertising.sdk), whose ad engine no registry
// serves: an empty view; every ad request ends with "no ad".
package nl.selsaren.optoutadvertising.sdk

import ads.display.AdLoadCallback
import ads.prebid.AdSlot
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout

class OptOutAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var adLoadListener: AdLoadCallback? = null

    fun setAdLoadListener(listener: AdLoadCallback?) {
        adLoadListener = listener
    }

    /** Answers on the main thread, so a listener set right after this call still hears it. */
    fun loadAd(adSlot: AdSlot, adSize: Size) {
        post { adLoadListener?.onAdFailed(IllegalStateException("No ad for ${adSlot.slotId}")) }
    }
}
