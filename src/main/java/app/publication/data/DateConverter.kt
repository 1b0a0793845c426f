package app.publication.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the dates that NewspaperInsertAdapter stores; an unreadable or missing text gives null.
 */
object DateConverter {
    @JvmStatic
    fun toDate(value: String?): Date? = value?.let {
        runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)
        }.getOrNull()
    }
}
