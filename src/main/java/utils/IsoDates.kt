/*
 * Parses ISO-style local date-times without a zone, so the default time zone applies. Every
 * failure is logged and gives null.
 */
package utils

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun parseIsoDate(s: String): Date? {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DutchLocale)
    return try {
        // A null parse result becomes a ParseException, so both failure paths share the same
        // log-and-return-null handling.
        formatter.parse(s) ?: throw ParseException("Error converting String to Date", -1)
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }
}
