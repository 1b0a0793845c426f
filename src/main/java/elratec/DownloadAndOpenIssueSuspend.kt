/*
 * Requests a download of an issue through categoryRepository and turns the resulting download
 * event into view model state. Denials are sorted by reason: a location need shows a menu state,
 * the generic error posts an error message, and the other reasons raise a newspaper dialog event.
 * A finished download posts a navigation event carrying the newspaper. A started download logs
 * analytics in a new coroutine on viewModelScope. Any failure other than cancellation posts the
 * generic error message.
 */
package elratec

import androidx.lifecycle.viewModelScope
import app.action.IssueMeteringHandler
import app.model.Newspaper
import app.util5.Event as RouteEvent
import account.forgotpassword.messages.FormErrorText.GenericErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel
import app.model.DownloadEvent
import app.model.DownloadDenyReason
import nl.selsaren.bravazo.solrolio.ui.SolroLioState

internal suspend fun SolroLioViewModel.downloadAndOpenIssue(
    issue: Newspaper,
    openAfterDownload: Boolean,
) {
    // openAfterDownload is passed on as isMeteringIgnored, so a download meant to open right away
    // asks to skip metering.
    categoryRepository(
        IssueMeteringHandler.Action.Issue(
            newspaper = issue,
            isMeteringIgnored = openAfterDownload,
        ),
    )
        .onSuccess { event ->
            when (event) {
                is DownloadEvent.DownloadDenied -> {
                    when (event.reason) {
                        DownloadDenyReason.LocationNeeded ->
                            mutableMenuAction.value = SolroLioState.Show(event.newspaper)

                        DownloadDenyReason.MeteredDownloadNotAllowed,
                        DownloadDenyReason.MeteredDownloadAllowed,
                        DownloadDenyReason.MinimalVersionNeeded,
                        ->
                            mutableNewspaperDialog.value = RouteEvent(event.reason)

                        DownloadDenyReason.GenericError ->
                            mutableDownloadResult.value = RouteEvent(GenericErrorMessage)
                        // Wi-Fi rules and a missing subscription are explained (or lead to login) in a dialog;
                        // a newspaper refused for metering is downloaded once metered downloads are allowed there
                        else -> {
                            // Only the Metering reason stores the newspaper; the other reasons in
                            // this branch leave meteringDeniedNewspaper as it was.
                            if (event.reason == DownloadDenyReason.Metering) meteringDeniedNewspaper = event.newspaper
                            mutableNewspaperDialog.value = RouteEvent(event.reason)
                        }
                    }
                }

                is DownloadEvent.DownloadFinished -> mutableNavigation.value = RouteEvent(event.newspaper)
                is DownloadEvent.DownloadStarted -> viewModelScope.launch { logReaderDownload(issue) }
                else -> Unit
            }
        }
        .onFailure { error ->
            if (error is CancellationException) {
                // A cancelled request is not shown as an error; without this return it would post
                // the generic error message.
                return@onFailure
            }
            mutableDownloadResult.value = RouteEvent(GenericErrorMessage)
        }
}
