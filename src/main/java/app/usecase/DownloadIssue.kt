package app.usecase

import app.action.IssueMeteringHandler
import logging.AppLogger
import app.model.DownloadDenyReason
import app.model.DownloadEvent
import app.model.IssueDownloadMeta
import app.model.Newspaper
import app.reader.model.DownloadState
import reader.Issue
import repository.NewspaperRepository
import util.collectFirst
import util.collectFirstOrNull

class DownloadIssue(
    private val newspaperRepository: NewspaperRepository,
) : IssueMeteringHandler {
    override suspend fun invoke(action: Action): Result<DownloadEvent> {
        val issueAction = action as? Action.Issue ?: return Result.failure(Error())
        val newspaper = issueAction.newspaper
        val states = collectFirstOrNull(newspaperRepository.downloadStates()).orEmpty()
        val state = states.firstOrNull { it.id == newspaper.id }

        return when (state) {
            is DownloadState.Completed -> {
                Result.success(DownloadEvent.Finished(newspaper))
            }

            is DownloadState.Downloading -> {
                newspaperRepository.cancelDownload(newspaper.id)
                Result.success(DownloadEvent.Canceled(newspaper))
            }

            is DownloadState.Canceled, is DownloadState.Failed, null -> {
                val shouldDenyMeteredDownload = shouldDenyMeteredDownload(issueAction.isMeteringIgnored)
                if (shouldDenyMeteredDownload) {
                    Result.success(DownloadEvent.Denied(newspaper, DownloadDenyReason.Metering))
                } else {
                    val result = newspaperRepository.getDownloadMeta(newspaper.id)
                    if (result.isFailure) {
                        val exception = result.exceptionOrNull() ?: Exception()
                        AppLogger.error(exception, "Unable to download issue with id ${newspaper.id}")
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
            meta == null || url.isNullOrBlank() || meta.isAuthorized == false || meta.notAuthorizedReason != null -> {
                val message = "Denied download for Edition: ${newspaper.id}. " +
                    "isAuthorized: ${meta?.isAuthorized}, notAuthorizedReason: ${meta?.notAuthorizedReason}."
                AppLogger.debug(message)

                val reason = meta?.notAuthorizedReason ?: DownloadDenyReason.Unknown
                Result.success(DownloadEvent.Denied(newspaper, reason))
            }

            else -> {
                val issue =
                    Issue(
                        id = newspaper.id,
                        thumbnailUrl = newspaper.thumbnailUrl,
                        publicationDate = newspaper.publicationDate,
                        size = null,
                        isMissing = false,
                        progress = 0,
                        localUri = null,
                        serviceId = 0,
                    )

                val isMeteringAllowed = if (!isMeteringIgnored) collectFirst(newspaperRepository.getMeteringFlow()) else true

                newspaperRepository.saveDownload(requireNotNull(url), issue, isMeteringAllowed)
                Result.success(DownloadEvent.Started(newspaper))
            }
        }
    }

    private suspend fun shouldDenyMeteredDownload(isMeteringIgnored: Boolean): Boolean {
        val isAllowed = newspaperRepository.isDownloadMeteringAllowed()
        if (!isAllowed) return false

        val isMeteringRequired = if (!isMeteringIgnored) collectFirst(newspaperRepository.getMeteringFlow()) else true

        return !isMeteringRequired
    }
}
