/*
 * Holds one parsed ad: its slot, size, markup and creative id, plus nested advertiser metadata and
 * opt-out flags and tags, as HttpAdFetcher builds them from the JSON reply.
 */
package ads.prebid

data class AdResponse(
    val id: String,
    val adSlot: String,
    val width: Int,
    val height: Int,
    val ad: String,
    val creativeId: String,
    val meta: Meta,
    val optOutExt: OptOutExt
) {
    data class Meta(
        val networkId: String,
        val networkName: String,
        val agencyId: String,
        val agencyName: String,
        val advertiserId: String,
        val advertiserName: String,
        val advertiserDomains: List<String>
    )

    data class OptOutExt(
        val noSafeFrame: Boolean,
        val tags: List<String>,
        val noScaling: Boolean
    )
}
