/*
 * Logs a reader download analytics event whose only parameter is the issue's publication date.
 */
package elratec

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.model.Newspaper
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel
import java.text.SimpleDateFormat
import utils.DutchLocale

internal suspend fun SolroLioViewModel.logReaderDownload(issue: Newspaper) {
    // A new SimpleDateFormat is built on each call; the date gets a two-digit day and month and a
    // four-digit year.
    analytics.logAdEvent(
        AnalyticsEvent.ReaderDownload(
            EventParams.ReaderDownloadParams(
                publicationDate = SimpleDateFormat("dd-MM-yyyy", DutchLocale).format(issue.publicationDate),
            ),
        ),
    )
}
