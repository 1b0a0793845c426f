package app.grid2

import app.ads.AdItem

/** The dimensions of a banner ad as the analytics events name them, e.g. "300x250". */
internal fun toAdParams(ad: AdItem): String = when (ad) {
    is AdItem.BannerAdItem -> "${ad.adSize.width}x${ad.adSize.height}"
    is AdItem.AdManagerBannerItem -> "${ad.adSize.width}x${ad.adSize.height}"
    is AdItem.DisplayAdItem -> "${ad.adSize.width}x${ad.adSize.height}"
}
