/*
 * Normalizes access-level names so that their first letter is lower case.
 */
package app.advertisement

import java.util.Locale

object AccessLevelNameMapper {

    /**
     * Other non-empty names keep everything after the first character, so "GoldPlan" becomes
     * "goldPlan"; an empty name stays empty.
     */
    val normalizer = { accessLevel: String ->
        when (accessLevel) {
            "Registered" -> "registered"
            "Subscriber" -> "subscriber"
            "Visitor" -> "visitor"
            else ->
                accessLevel
                    .takeIf { it.isNotEmpty() }
                    ?.replaceFirstChar { if (it.isUpperCase()) it.lowercase(Locale.ROOT) else it.toString() }
                    .orEmpty()
        }
    }
}
