package brivedor.search

import app.resources.DateFormatStyle
import java.util.Date
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

internal class FromDateFormatter(
    private val fragment: BriveDorFragment
) : (Date) -> String {

    override fun invoke(p0: Date): String = fragment.dateFormatter
        .format(
            style = DateFormatStyle.Readable,
            date = p0,
        )
}
