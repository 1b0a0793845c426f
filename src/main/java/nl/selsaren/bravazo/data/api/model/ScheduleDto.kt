/*
 * Holds a schedule as raw date strings: a required start and an optional end, neither parsed here.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDto(
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "endDate")
    val endDate: String?,
)
