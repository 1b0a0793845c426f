/*
 * Adapts DisplayDateFormatter to a plain function type, so callers can format a Date in a chosen
 * DateFormatStyle.
 */
package nl.selsaren.bravazo.solrolio.ui

import dateformat.DateFormatStyle
import java.util.Date
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter

class DateSelectFunction(private val reference: DisplayDateFormatter) :
    (DateFormatStyle, Date) -> String {
    override fun invoke(style: DateFormatStyle, date: Date) = reference.formatDateAs(style, date)
}
