/*
 * Publication with an integer id; name and category may be null.
 */
package app.model

data class NewspaperPublication(
    val id: Int,
    val name: String?,
    val category: String?
)
