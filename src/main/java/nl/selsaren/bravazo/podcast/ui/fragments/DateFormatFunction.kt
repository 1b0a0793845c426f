package nl.selsaren.bravazo.podcast.ui.fragments

import java.util.Date
import nl.selsaren.bravazo.core_ui.enums.FormatOption
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import grid.components.formatDateAs

internal class DateFormatFunction(
    private val formatter: DisplayDateFormatter
) : (FormatOption, Date) -> String {

    override fun invoke(
        style: FormatOption,
        date: Date,
    ): String = formatter.formatDateAs(style, date)

}
