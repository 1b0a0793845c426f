/*
 * Holds a section's id, its name and the ids of its frames. The name defaults to empty when
 * absent.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    @Json(name = "id") val sectionId: String,
    @Json(name = "name") val sectionName: String = "",
    @Json(name = "frames") val frameIds: List<String>
) {
    /**
     * This is a Lazy<Boolean>, so callers read .value. It is true when the name equals
     * "advertentie" in any letter case.
     */
    val advertisement = lazy {
        sectionName.equals("advertentie", ignoreCase = true)
    }
}
