package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for parsing the pages response
 * @param boxes the bounding box values of the frame region
 */
@JsonClass(generateAdapter = true)
data class PageFrameRegionDto(
    @Json(name = "BoundingBox")
    val boxes: List<Float>
)
