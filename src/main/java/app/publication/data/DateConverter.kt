package app.publication.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes (for NewspaperInsertAdapter) and reads the stored dates, as UTC text; an unreadable or missing text gives null.
 */
object DateConverter {
    private fun utcFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @JvmStatic
    fun fromDate(date: Date): String = utcFormat().format(date)

    @JvmStatic
    fun toDate(value: String?): Date? = value?.let {
        runCatching { utcFormat().parse(it) }.getOrNull()
    }
}
