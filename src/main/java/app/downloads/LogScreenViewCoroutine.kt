/*
 * Sends the given consent-type event to the view model's analytics logger as a user event.
 */
package app.downloads

import app.analytics.ConsentType
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel

suspend fun logScreenViewEvent(viewModel: DownloadsOverviewViewModel, event: ConsentType) {
    viewModel.analytics.logUserEvent(event)
}
