/*
 * Converts API advertisement DTOs into app-model advertisements, with one branch per DTO subtype.
 * Every branch copies the advertisement id, customer name and schedule start date the same way and
 * reads the rest from its own payload. The when has no else branch, so it must cover every subtype
 * for the expression to compile.
 */
package app.advertisement

import app.model.Advertisement
import nl.selsaren.bravazo.data.api.model.AdvertisementDto

object AdvertisementMapper {

    /**
     * Customer and schedule may be null on the DTO, which leaves customerName or startDate null.
     * The per-type payload (jobOffer, obituary or displayAd) is read without a null check.
     */
    fun AdvertisementDto.toAdvertisement(): Advertisement = when (this) {
        is AdvertisementDto.JobPosting -> {
            Advertisement.JobPosting(
                advertisementId = this.advertisementId,
                customerName = this.customer?.customerName,
                imageUrl = this.jobOffer.imageUrl,
                thumbnailUrl = this.jobOffer.thumbnailUrl,
                startDate = this.schedule?.startDate,
                text = jobOffer.text,
                title = this.jobOffer.title,
            )
        }
        is AdvertisementDto.Obituary -> {
            Advertisement.Obituary(
                advertisementId = this.advertisementId,
                customerName = this.customer?.customerName,
                imageUrl = this.obituary.imageUrl,
                thumbnailUrl = this.obituary.thumbnailUrl,
                startDate = this.schedule?.startDate,
                text = this.obituary.text,
                name = this.obituary.name,
            )
        }
        is AdvertisementDto.DisplayAd -> {
            // Display ads take their image and thumbnail from the creative URLs and carry a size
            // and a target URL instead of text.
            Advertisement.DisplayAd(
                advertisementId = this.advertisementId,
                customerName = this.customer?.customerName,
                imageUrl = this.displayAd.creativeUrl,
                thumbnailUrl = this.displayAd.creativeUrlThumbnail,
                startDate = this.schedule?.startDate,
                width = this.displayAd.width,
                height = this.displayAd.height,
                targetUrl = this.displayAd.targetUrl,
            )
        }
    }
}
