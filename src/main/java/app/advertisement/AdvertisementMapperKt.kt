package app.advertisement

import app.model.Advertisement
import app.model.WebAdvertisement
import nl.selsaren.bravazo.data.api.model.BriveDorDto
import utils.parseIsoDate

internal fun BriveDorDto.mapAdvertisements(): List<WebAdvertisement> = advertisements
    .filterNotNull()
    .map(::toAdvertisement)
    .mapNotNull { advertisement ->
        when (advertisement) {
            is Advertisement.DisplayAd -> null

            is Advertisement.JobPosting -> WebAdvertisement.JobPosting(
                id = advertisement.advertisementId,
                imageUrl = advertisement.imageUrl ?: advertisement.thumbnailUrl,
                fallbackTitle = advertisement.title,
                publicationDate = advertisement.startDate?.let(::parseIsoDate),
            )

            is Advertisement.Obituary -> WebAdvertisement.Obituary(
                id = advertisement.advertisementId,
                imageUrl = advertisement.imageUrl ?: advertisement.thumbnailUrl,
                name = advertisement.name,
                text = advertisement.text,
                publicationDate = advertisement.startDate?.let(::parseIsoDate)
            )
        }
    }
