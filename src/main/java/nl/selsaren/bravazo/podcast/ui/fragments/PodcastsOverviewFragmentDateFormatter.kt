/*
 * Wraps the overview fragment's date formatter as a two-argument function that formats a date in
 * the given style.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import dateformat.DateFormatStyle
import java.util.Date

class PodcastsOverviewFragmentDateFormatter(
    private val fragment: PodcastsOverviewFragment,
) : Function2<DateFormatStyle, Date, String> {
    override fun invoke(format: DateFormatStyle, date: Date): String {
        return fragment.dateFormatter.formatDateAs(format, date)
    }
}
