/*
 * Advertisement records sharing an id, image URL, title and date, all but the id nullable;
 * Obituary adds its own text while JobPosting adds nothing, so callers branch on the subtype to
 * reach the text.
 */
package app.model

import java.util.Date

sealed class WebAdvertisement {
    abstract val webAdvertisementId: Int
    abstract val imageUrl: String?
    abstract val title: String?
    abstract val date: Date?

    data class Obituary(
        override val webAdvertisementId: Int,
        override val imageUrl: String?,
        override val title: String?,
        val text: String?,
        override val date: Date?,
    ) : WebAdvertisement()

    data class JobPosting(
        override val webAdvertisementId: Int,
        override val imageUrl: String?,
        override val title: String?,
        override val date: Date?,
    ) : WebAdvertisement()
}
