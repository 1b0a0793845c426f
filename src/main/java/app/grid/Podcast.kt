/*
 * Podcast shown in a grid, with optional image URL, description and base color.
 */
package app.grid

data class Podcast(
    val id: Int,
    val imageUrl: String?,
    val name: String,
    val description: String?,
    val baseColor: Int?
)
