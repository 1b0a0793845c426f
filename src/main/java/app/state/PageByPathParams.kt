/*
 * Holds a required page path and a nullable title.
 */
package app.state

data class PageByPathParams (
    val pagePath: String,
    val title: String?
)
