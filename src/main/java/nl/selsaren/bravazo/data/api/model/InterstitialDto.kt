/*
 * Pairs a page number, JSON key page, with an interstitial URL, key url; both required.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialDto(
    @param:Json(name = "page")
    val pageNumber: Int,
    @param:Json(name = "url")
    val interstitialUrl: String,
)
