/*
 * An analytics event to be sent as JSON, with a name and its parameters keyed by string.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingEvent(
    @Json(name = "name")
    val name: String,
    @Json(name = "params")
    val params: Map<String, Any>,
)
