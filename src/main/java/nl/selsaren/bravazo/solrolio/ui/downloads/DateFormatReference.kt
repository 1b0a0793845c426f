/*
 * Wraps a DisplayDateFormatter as a plain function value, so the newspaper adapter can format
 * dates by style without depending on the formatter type.
 */
package nl.selsaren.bravazo.solrolio.ui.downloads

import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import dateformat.DateFormatStyle
import java.util.Date

class DateFormatReference(private val formatter: DisplayDateFormatter) :
    (DateFormatStyle, Date) -> String {
    override fun invoke(style: DateFormatStyle, date: Date): String {
        return formatter.formatDateAs(style, date)
    }
}
