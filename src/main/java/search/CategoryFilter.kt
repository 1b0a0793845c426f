/*
 * A search category filter pairing a numeric id with its name.
 */
package search

data class CategoryFilter(
  val id: Int,
  val name: String,
)
