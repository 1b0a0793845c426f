/*
 * Groups a response's facet lists: categories, dossiers, cities and authors as FacetItemDto, dates
 * as FacetDateDto; every list is required and non-null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetsDto(
    @param:Json(name = "categories")
    val categories: List<FacetItemDto>,
    @param:Json(name = "dossiers")
    val dossiers: List<FacetItemDto>,
    @param:Json(name = "cities")
    val cities: List<FacetItemDto>,
    @param:Json(name = "authors")
    val authors: List<FacetItemDto>,
    @param:Json(name = "dates")
    val dates: List<FacetDateDto>,
)
