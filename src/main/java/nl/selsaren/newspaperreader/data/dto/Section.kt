package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import z8.k_2

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String = "",
    @Json(name = "frames") val frameIds: List<String>
) {
    val advertisement = lazy {
        k_2.R(name, "advertentie")
    }
}
