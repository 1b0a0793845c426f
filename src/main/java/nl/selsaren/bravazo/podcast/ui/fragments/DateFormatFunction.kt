/*
 * Turns a DisplayDateFormatter into a plain function from style and date to display text, so the
 * formatter can be passed wherever such a two-argument lambda is required.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import java.util.Date
import dateformat.DateFormatStyle as FormatOption
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter

internal class DateFormatFunction(
    private val formatter: DisplayDateFormatter
) : (FormatOption, Date) -> String {

    override fun invoke(
        style: FormatOption,
        date: Date,
    ): String = formatter.formatDateAs(style, date)

}
