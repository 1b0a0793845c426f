/*
 * Holds API settings: a required render base URL and an optional website URL.
 */
package app.model

data class ApiConfiguration(
    val articleRenderBaseUrl: String,
    val websiteUrl: String?
)
