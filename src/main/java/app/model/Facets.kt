/*
 * Groups facet lists by dimension; dates use FacetDate, others FacetItem.
 */
package app.model

data class Facets(
	val categories: List<FacetItem>,
	val dossiers: List<FacetItem>,
	val cities: List<FacetItem>,
	val authors: List<FacetItem>,
	val dates: List<FacetDate>,
)
