/*
 * Converts a BriveDorDto's advertisements into WebAdvertisement entries, first through
 * AdvertisementMapper, then keeping only job postings and obituaries.
 */
package app.advertisement

import app.model.Advertisement
import app.model.WebAdvertisement
import nl.selsaren.bravazo.data.api.model.BriveDorDto
import utils.parseIsoDate

/**
 * Nulls are dropped before mapping and display ads after it, so the list may shrink; the image
 * falls back to the thumbnail, and a missing start date stays null rather than being parsed.
 */
internal fun BriveDorDto.mapAdvertisements(): List<WebAdvertisement> = advertisements
    .filterNotNull()
    .map { with(AdvertisementMapper) { it.toAdvertisement() } }
    .mapNotNull { advertisement ->
        when (advertisement) {
            is Advertisement.DisplayAd -> null

            is Advertisement.JobPosting -> WebAdvertisement.JobPosting(
                webAdvertisementId = advertisement.advertisementId,
                imageUrl = advertisement.imageUrl ?: advertisement.thumbnailUrl,
                title = advertisement.title,
                date = advertisement.startDate?.let(::parseIsoDate),
            )

            is Advertisement.Obituary -> WebAdvertisement.Obituary(
                webAdvertisementId = advertisement.advertisementId,
                imageUrl = advertisement.imageUrl ?: advertisement.thumbnailUrl,
                title = advertisement.name,
                text = advertisement.text,
                date = advertisement.startDate?.let(::parseIsoDate)
            )
        }
    }
