/*
 * Date facet entry: required value, nullable year, and result count.
 */
package app.model

data class FacetDate(
	val year: String?,
	val value: String,
	val resultCount: Int,
)
