/*
 * Builds issue download metadata from a package meta response.
 */
package app.advertisement

import app.model.DownloadDenyReason
import app.model.IssueDownloadMeta
import nl.selsaren.bravazo.data.api.model.IssuePackageMetaDto

object IssuePackageMetaMapper {

    /**
     * The deny reason is null when authorized; otherwise it is the entry whose value equals the
     * response code, or Unknown if none matches.
     */
    fun IssuePackageMetaDto.toIssuePackageMeta() = IssueDownloadMeta(
        url = packageUrl,
        isAuthorized = isAuthorized,
        notAuthorizedReason = if (isAuthorized) null else (DownloadDenyReason.entries.firstOrNull { entry ->
            entry.value == notAuthorizedReason
        } ?: DownloadDenyReason.Unknown),
    )

}
