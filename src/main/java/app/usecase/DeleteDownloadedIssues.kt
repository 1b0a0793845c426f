/*
 * Deletes downloaded issues by handing the issue ids carried by the action to the download
 * manager. The action must be the Issues subtype, because any other subtype fails the cast with a
 * ClassCastException.
 */
package app.usecase

import app.action.IssuesHandler
import app.newspaper.di.DownloadManager

class DeleteDownloadedIssuesUseCase(
    private val newspaperReader: DownloadManager,
) : IssuesHandler {
    override suspend fun invoke(action: IssuesHandler.Action) {
        newspaperReader.deleteNewspapers((action as IssuesHandler.Action.Issues).issueIds)
    }
}
