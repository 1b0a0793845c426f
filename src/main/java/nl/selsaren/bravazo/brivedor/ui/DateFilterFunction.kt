package nl.selsaren.bravazo.brivedor.ui

import dateformatting.formatDate
import datestyle.DateFormatStyle
import formatting.DateFormatter
import java.util.Date

internal class DateFilterFunction(private val receiver: DateFormatter) : (DateFormatStyle, Date) -> Any {
    override fun invoke(style: DateFormatStyle, date: Date): Any {
        return receiver.formatDate(style, date)
    }
}
