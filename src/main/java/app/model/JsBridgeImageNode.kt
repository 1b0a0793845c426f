/*
 * Describes one gallery image; every field, including index and URL, may be null.
 */
package app.model

data class JsBridgeImageNode(
    val index: Int?,
    val caption: String?,
    val credit: String?,
    val imageUrl: String?
)
