/*
 * Moshi-mapped root of the content metadata JSON, holding the required section list under
 * content_sections and the page list under pages.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentMetaData(
    @Json(name = "content_sections")
    val sections: List<Section>,
    @Json(name = "pages")
    val pages: List<Page>
)
