/*
 * Adapts a date formatter to a two-argument function: on each call the receiver is cast to
 * DisplayDateFormatter and formats the date in the given style.
 */
package nl.selsaren.bravazo.grid.ui

import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter as DateFormatter
import dateformat.DateFormatStyle as DateStyle
import java.util.Date

class GridDateHandler(private val receiver: Any?) : Function2<DateStyle, Date, String?> {
    override fun invoke(style: DateStyle, date: Date): String? =
        (this.receiver as DateFormatter).formatDateAs(style, date)
}
