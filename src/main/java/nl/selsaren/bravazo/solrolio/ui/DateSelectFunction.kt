package nl.selsaren.bravazo.solrolio.ui

import dates.DateFormatStyle
import formats.FormatDateReference
import java.util.Date
import util.formatDate

class DateSelectFunction(private val reference: FormatDateReference) :
    (DateFormatStyle, Date) -> String {
    override fun invoke(style: DateFormatStyle, date: Date) = reference.formatDate(style, date)
}
