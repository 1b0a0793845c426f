/*
 * Converts dates to and from minute-precision text, sharing one formatter whose use is
 * synchronized because SimpleDateFormat is not thread-safe.
 */
package nl.selsaren.bravazo.data.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import utils.DutchLocale

class BravazoDateAdapter : JsonAdapter<Date>() {

    /**
     * No time zone is set, so the device's default zone applies.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", DutchLocale)

    @FromJson
    override fun fromJson(reader: JsonReader): Date? = try {
        // Any read or parse failure yields null instead of an exception.
        val date = reader.nextString()
        synchronized(dateFormat) { dateFormat.parse(date) }
    } catch (e: Exception) {
        null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            synchronized(dateFormat) {
                writer.value(dateFormat.format(it))
            }
        }
    }

}
