package nl.selsaren.bravazo.podcast.ui.fragments

import dates.DateFormatStyle
import helpers.FormatDateReference
import java.util.Date

class PodcastsOverviewFragmentDateFormatter(
    private val fragment: PodcastsOverviewFragment,
) : Function2<DateFormatStyle, Date, String> {
    override fun invoke(format: DateFormatStyle, date: Date): String {
        return FormatDateReference.formatDate(fragment, format, date)
    }
}
