package nl.selsaren.bravazo.domain.dateformatter

import dateformat.DateFormatStyle
import java.text.SimpleDateFormat
import java.util.Date
import utils.DutchLocale

/** Formats the dates that the screens show, in Dutch. */
class DisplayDateFormatter {

    fun formatDateAs(style: DateFormatStyle, date: Date): String {
        val pattern = when (style) {
            DateFormatStyle.Readable -> "d MMMM yyyy"
            DateFormatStyle.LongReadable -> "EEEE d MMMM yyyy"
            DateFormatStyle.ShortReadable -> "d MMM"
            DateFormatStyle.Time -> "HH:mm"
        }
        return SimpleDateFormat(pattern, DutchLocale).format(date)
    }
}
