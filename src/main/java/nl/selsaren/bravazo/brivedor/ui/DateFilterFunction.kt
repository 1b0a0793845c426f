/*
 * Wraps the display date formatter as a plain function value that takes a style and a date.
 */
package nl.selsaren.bravazo.brivedor.ui

import dateformat.DateFormatStyle
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter as DateFormatter
import java.util.Date

internal class DateFilterFunction(private val receiver: DateFormatter) : (DateFormatStyle, Date) -> Any {
    override fun invoke(style: DateFormatStyle, date: Date): Any {
        // Returns the formatter's result typed as Any.
        return receiver.formatDateAs(style, date)
    }
}
