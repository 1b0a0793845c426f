package app.publication.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the dates that NewspaperInsertAdapter stores; an unreadable or missing text gives null.
 */
object DateConverter {
    @JvmStatic
    fun toDate(value: String?): Date? = value?.let {
        runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(it) }.getOrNull()
    }
}
