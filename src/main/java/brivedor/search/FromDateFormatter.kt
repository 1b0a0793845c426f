/*
 * Turns the start date into display text with the fragment's date formatter, using the Readable
 * style.
 */
package brivedor.search

import dateformat.DateFormatStyle
import java.util.Date
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

internal class FromDateFormatter(
    private val fragment: BriveDorFragment
) : (Date) -> String {

    override fun invoke(p0: Date): String = fragment.dateFormatter
        .formatDateAs(
            style = DateFormatStyle.Readable,
            date = p0,
        )
}
