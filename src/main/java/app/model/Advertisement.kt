/*
 * Models three kinds of advertisement as a sealed hierarchy, so a `when` over Advertisement can be
 * exhaustive. Each subtype overrides the id, image, thumbnail and start date declared abstract on
 * the base.
 */
package app.model

sealed class Advertisement {

    /**
     * Only the id is non-null, and the start date stays a raw string that is not parsed here.
     */
    abstract val advertisementId: Int
    abstract val imageUrl: String?
    abstract val startDate: String?
    abstract val thumbnailUrl: String?

    data class Obituary(
        override val advertisementId: Int,
        val customerName: String?,
        override val imageUrl: String?,
        override val thumbnailUrl: String?,
        override val startDate: String?,
        val text: String?,
        val name: String?
    ) : Advertisement()

    data class JobPosting(
        override val advertisementId: Int,
        val customerName: String?,
        override val imageUrl: String?,
        override val thumbnailUrl: String?,
        override val startDate: String?,
        val text: String?,
        val title: String?
    ) : Advertisement()

    /**
     * Unlike the other two subtypes, it carries integer dimensions and a target link instead of
     * free text.
     */
    data class DisplayAd(
        override val advertisementId: Int,
        val customerName: String?,
        override val imageUrl: String?,
        override val thumbnailUrl: String?,
        override val startDate: String?,
        val width: Int,
        val height: Int,
        val targetUrl: String?
    ) : Advertisement()

}
