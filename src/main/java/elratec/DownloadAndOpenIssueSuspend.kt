package elratec

import androidx.lifecycle.viewModelScope
import app.action.IssueMeteringHandler
import app.model.Newspaper
import app.usecase.DownloadIssueUseCase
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
    (categoryRepository as DownloadIssueUseCase)(
        IssueMeteringHandler.Action.GetIssue(
            issue = issue,
            openAfterDownload = openAfterDownload,
        ),
    )
        .onSuccess { event ->
            when (event) {
                is DownloadEvent.Denied -> {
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
                    }
                }

                is DownloadEvent.Finished -> mutableNavigation.value = RouteEvent(event.newspaper)
                is DownloadEvent.Started -> viewModelScope.launch { logReaderDownload(issue) }
                else -> Unit
            }
        }
        .onFailure { error ->
            if (error is CancellationException) {
                return@onFailure
            }
            mutableDownloadResult.value = RouteEvent(GenericErrorMessage)
        }
}
