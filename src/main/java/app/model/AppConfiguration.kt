/*
 * Bundles the four configuration sections into one value, and every section is required and
 * non-null.
 */
package app.model

data class AppConfiguration(
    val regionsConfiguration: RegionsConfiguration,
    val menuConfiguration: MenuConfiguration,
    val apiConfiguration: ApiConfiguration,
    val cookieWallConfiguration: CookieWallConfiguration
)
