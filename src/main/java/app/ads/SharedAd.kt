package app.ads

/**
 * An image ad of a grid component: the image and the page ([targetUrl]) it opens, in a new tab (browser) when
 * [newTab] is set.
 */
data class SharedAd(
    val advertisementId: Int,
    val width: Int,
    val height: Int,
    val imageUrl: String?,
    val targetUrl: String?,
    val newTab: Boolean,
)
