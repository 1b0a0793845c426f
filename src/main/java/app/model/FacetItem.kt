/*
 * Facet entry with integer id, nullable name and result count.
 */
package app.model

data class FacetItem(
	val name: String?,
	val id: Int,
	val resultCount: Int,
)
