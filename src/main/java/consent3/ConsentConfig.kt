/*
 * Closed set of consent setups: a CMP server configuration, a Google UMP publisher id, or a
 * Bravazo option with no settings.
 */
package consent3

sealed class ConsentConfig {

    data class CmpConfig(
        val serverDomain: String,
        val appName: String,
        val appLanguage: String = "NL",
        val appId: String
    ) : ConsentConfig()

    data class GoogleUmpConfig(
        val adMobPublisherId: String
    )  : ConsentConfig()

    data object BravazoConfig : ConsentConfig()
}
