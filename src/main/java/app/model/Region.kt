/*
 * Describes a region by name and header, with an optional website URL.
 */
package app.model

data class Region(
    val name: String,
    val header: String,
    val websiteUrl: String?,
)
