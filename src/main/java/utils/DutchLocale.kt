/*
 * Locale with Dutch language and the Netherlands region, used when parsing dates.
 */
package utils

import java.util.Locale

val DutchLocale: Locale = Locale("nl", "NL")
