package nl.selsaren.bravazo.solrolio.ui.downloads

import extensions.formatDateAs
import formatters.DisplayDateFormatter
import formatting.DateFormatStyle
import java.util.Date

class DateFormatReference(private val formatter: DisplayDateFormatter) :
    (DateFormatStyle, Date) -> String {
    override fun invoke(style: DateFormatStyle, date: Date): String {
        return formatter.formatDateAs(style, date)
    }
}
