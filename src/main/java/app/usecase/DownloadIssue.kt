/*
 * Chooses the next download step for a newspaper issue from its current download state: a finished
 * download is reported, a running one is cancelled, and any other state starts a new attempt. A
 * new attempt first goes through shouldDenyMeteredDownload. It then asks the repository for a
 * download URL, and onHandleDownloadMetaPayload turns that payload into either a denial or a
 * started download. Only a wrong action subtype or a failed URL lookup returns Result.failure;
 * every other path returns Result.success carrying a DownloadEvent.
 */
package app.usecase

import app.action.IssueMeteringHandler
import timber.log.Timber
import app.model.DownloadDenyReason
import app.model.DownloadEvent
import app.model.IssueDownloadMeta
import app.model.Newspaper
import app.reader.model.DownloadState
import app.reader.model.Issue
import app.repository.NewspaperRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class DownloadIssueUseCase(
    private val newspaperRepository: NewspaperRepository,
) : IssueMeteringHandler {
    override suspend fun invoke(action: IssueMeteringHandler.Action): Result<DownloadEvent> {
        // Any action that is not the Issue subtype returns a failure wrapping a bare Error instead
        // of throwing.
        val issueAction = action as? IssueMeteringHandler.Action.Issue ?: return Result.failure(Error())
        val newspaper = issueAction.newspaper
        // Only the first emission of the downloads flow is read. A flow that completes without
        // emitting gives an empty list, so the issue counts as having no download record.
        val states = newspaperRepository.getDownloads().firstOrNull().orEmpty()
        // Only the first state with a matching id is used. A null result means there is no record,
        // and the issue falls into the start-download branch.
        val state = states.firstOrNull { it.id == newspaper.id }

        return when (state) {
            is DownloadState.Completed -> {
                Result.success(DownloadEvent.DownloadFinished(newspaper))
            }

            is DownloadState.Downloading -> {
                // Asking again while a download is running cancels that download instead of
                // starting another one.
                newspaperRepository.cancelDownload(newspaper.id)
                Result.success(DownloadEvent.DownloadCanceled(newspaper))
            }

            is DownloadState.Canceled, is DownloadState.Failed, null -> {
                val shouldDenyMeteredDownload = shouldDenyMeteredDownload(issueAction.isMeteringIgnored)
                if (shouldDenyMeteredDownload) {
                    Result.success(DownloadEvent.DownloadDenied(newspaper, DownloadDenyReason.Metering))
                } else {
                    val result = newspaperRepository.getNewspaperIssueDownloadUrl(newspaper.id)
                    if (result.isFailure) {
                        // On a failed Result, exceptionOrNull is not null, so the fallback
                        // Exception only satisfies the type.
                        val exception = result.exceptionOrNull() ?: Exception()
                        Timber.e(exception, "Unable to download issue with id ${newspaper.id}")
                        Result.failure(exception)
                    } else {
                        onHandleDownloadMetaPayload(newspaper, result.getOrNull(), issueAction.isMeteringIgnored)
                    }
                }
            }
        }
    }

    private suspend fun onHandleDownloadMetaPayload(
        newspaper: Newspaper,
        meta: IssueDownloadMeta?,
        isMeteringIgnored: Boolean,
    ): Result<DownloadEvent> {
        val url = meta?.url
        return when {
            // Any one of these conditions denies the download: no payload, a null or blank URL,
            // isAuthorized equal to false, or any notAuthorizedReason present.
            meta == null || url.isNullOrBlank() || meta.isAuthorized == false || meta.notAuthorizedReason != null -> {
                val message = "Denied download for Edition: ${newspaper.id}. " +
                    "isAuthorized: ${meta?.isAuthorized}, notAuthorizedReason: ${meta?.notAuthorizedReason}."
                Timber.d(message)

                // When there is no reason, for example a null payload or a blank URL, the denial
                // reports Unknown.
                val reason = meta?.notAuthorizedReason ?: DownloadDenyReason.Unknown
                Result.success(DownloadEvent.DownloadDenied(newspaper, reason))
            }

            else -> {
                // Builds a fresh record with no download date, no package directory, zero unzip
                // attempts and page 0 as the last page seen.
                val issue =
                    Issue(
                        id = newspaper.id,
                        thumbnailUrl = newspaper.thumbnailUrl,
                        publicationDate = newspaper.publicationDate,
                        downloadedDate = null,
                        isZipFileDownloaded = false,
                        unzipAttemptCount = 0,
                        packageDirectory = null,
                        lastPageSeen = 0,
                    )

                // If metering is ignored, the download is always flagged as allowed. Otherwise,
                // the first value of the auto-download setting decides.
                val isMeteringAllowed = if (!isMeteringIgnored) newspaperRepository.getAutoDownloadEnabled().first() else true

                // requireNotNull cannot throw here, because the first branch already rejected a
                // null or blank URL.
                newspaperRepository.updateDownloadStatus(requireNotNull(url), issue, isMeteringAllowed)
                Result.success(DownloadEvent.DownloadStarted(newspaper))
            }
        }
    }

    /**
     * Denies only when the repository allows metering, metering is not ignored, and auto-download
     * is off. For example, allowed=true, ignored=false and auto-download=false give
     * isMeteringRequired=false, which returns true. If ignored=true or allowed=false, the result
     * is never a denial.
     */
    private suspend fun shouldDenyMeteredDownload(isMeteringIgnored: Boolean): Boolean {
        val isAllowed = newspaperRepository.isDownloadMeteringAllowed()
        if (!isAllowed) return false

        val isMeteringRequired = if (!isMeteringIgnored) newspaperRepository.getAutoDownloadEnabled().first() else true

        return !isMeteringRequired
    }
}
