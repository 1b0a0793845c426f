/*
 * Supplies the path segments for each ad endpoint; buildUrl appends them in order, so DisplayPath
 * maps to /prebid/display.
 */
package ads.prebid

interface PathProvider {
    fun path(): List<String>

    object DisplayPath : PathProvider {
        override fun path(): List<String> = listOf("prebid", "display")
    }

    object OptOutConsentPath : PathProvider {
        override fun path(): List<String> = listOf("optoutconsent")
    }

    object EventMraidPath : PathProvider {
        override fun path(): List<String> = listOf("event", "mraid")
    }
}
