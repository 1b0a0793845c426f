/*
 * Formats a date as capitalized Dutch weekday, two-digit day and full month name, always using the
 * nl-NL locale.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val DUTCH_LOCALE = Locale("nl", "NL")

fun Date.formatDutchDate(): String {
    // day of week + day + month (Dutch locale)
    val simpleFormatter = SimpleDateFormat("EEEE dd MMMM", DUTCH_LOCALE)

    val formattedDate = simpleFormatter.format(this)
    return formattedDate.capitalize(DUTCH_LOCALE)
}
