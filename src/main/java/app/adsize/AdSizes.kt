package app.adsize

import com.google.android.gms.ads.AdSize

private val SIZE_PATTERN = Regex("W(\\d+)_H(\\d+)")

/** The banner size named by a component's ad size ("W300_H250" is 300 by 250 dp); a banner when there is none. */
fun String?.toAdSize(): AdSize {
    val match = this?.let { SIZE_PATTERN.matchEntire(it) } ?: return AdSize.BANNER
    val (width, height) = match.destructured
    return AdSize(width.toInt(), height.toInt())
}
