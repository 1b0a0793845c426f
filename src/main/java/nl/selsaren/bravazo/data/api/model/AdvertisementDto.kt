/*
 * Models the three advertisement kinds as sealed subtypes that share an id and an optional
 * customer and schedule, each with its own required payload. AdvertisementDtoJsonAdapter picks the
 * subtype from the advertisementType label.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Subtypes are told apart only by the label read in AdvertisementDtoJsonAdapter, because the
 * classes carry no type field themselves.
 */
@JsonClass(generateAdapter = true)
sealed class AdvertisementDto {

    @JsonClass(generateAdapter = true)
    data class JobPosting(
        @Json(name = "advertisementId") val advertisementId: Int,
        @Json(name = "customer") val customer: CustomerDto?,
        @Json(name = "schedule") val schedule: ScheduleDto?,
        @Json(name = "jobOffer") val jobOffer: JobOfferDto
    ) : AdvertisementDto()

    @JsonClass(generateAdapter = true)
    data class DisplayAd(
        @Json(name = "advertisementId") val advertisementId: Int,
        @Json(name = "customer") val customer: CustomerDto?,
        @Json(name = "schedule") val schedule: ScheduleDto?,
        @Json(name = "displayAd") val displayAd: DisplayAdDto
    ) : AdvertisementDto()

    @JsonClass(generateAdapter = true)
    data class Obituary(
        @Json(name = "advertisementId") val advertisementId: Int,
        @Json(name = "customer") val customer: CustomerDto?,
        @Json(name = "schedule") val schedule: ScheduleDto?,
        @Json(name = "obituary") val obituary: ObituaryDto
    ) : AdvertisementDto()

}
