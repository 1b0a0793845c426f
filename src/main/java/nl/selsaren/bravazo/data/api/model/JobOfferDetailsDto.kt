/*
 * Holds six optional text fields for a job offer's details; each is nullable, so any of them may
 * be missing from the JSON.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The branche property reads and writes the JSON key "branch".
 */
@JsonClass(generateAdapter = true)
data class JobOfferDetailsDto(
  @Json(name = "region") val region: String?,
  @Json(name = "jobType") val jobType: String?,
  @Json(name = "educationLevel") val educationLevel: String?,
  @Json(name = "branch") val branche: String?,
  @Json(name = "jobOfferUrl") val jobOfferUrl: String?,
  @Json(name = "mediaLocation") val mediaLocation: String?
)
