package app.ads

import android.util.Size
import com.google.android.gms.ads.AdSize

/**
 * The banner ad of a grid component: [unitId] is the ad unit, [adSize] its size; [targetUrl] is the page the ad
 * is shown next to and [adManager] the region header the ad request is targeted at.
 */
sealed class AdItem {
    abstract val unitId: String

    data class BannerAdItem(
        override val unitId: String,
        val adSize: AdSize,
        val targetUrl: String?,
    ) : AdItem()

    data class AdManagerBannerItem(
        override val unitId: String,
        val adSize: AdSize,
        val adManager: String?,
        val targetUrl: String?,
    ) : AdItem()

    data class DisplayAdItem(
        override val unitId: String,
        val adSize: Size,
        val adManager: String?,
    ) : AdItem()
}
