package nl.selsaren.bravazo.grid.ui

import dates.DateFormatter
import formatting.DateStyle
import util.FormatDateReference
import java.util.Date

class GridDateHandler(private val receiver: Any?) : Function2<DateStyle, Date, String?> {
    override fun invoke(style: DateStyle, date: Date): String? =
        FormatDateReference.format((this.receiver as DateFormatter), style, date)
}
