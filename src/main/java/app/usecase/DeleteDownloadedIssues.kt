package app.usecase

import app.usecase.DeleteDownloadedIssuesUseCase
import download.DownloadManager

class DeleteDownloadedIssues(
    private val newspaperReader: DownloadManager,
) : DeleteDownloadedIssuesUseCase {
    override suspend fun invoke(action: Params?) {
        newspaperReader.deleteIssues((action as Params.Issues).issueIds)
    }
}
