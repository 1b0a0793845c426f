/*
 * Turns the download manager's paged stream of downloaded issues into a stream of preview items.
 * Each page is mapped issue by issue into a Newspaper with no known image size and a Completed
 * download state keyed by the issue id. The action argument is not read.
 */
package app.usecase

import androidx.paging.PagingData
import androidx.paging.map
import app.action.ProfileHandler
import app.model.ElraTecItem
import app.model.Newspaper
import app.newspaper.di.DownloadManager
import app.reader.model.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The downloaded issues, paged, as previews. */
class GetDownloadedIssuesUseCase(
    private val newspaperReader: DownloadManager,
) : ProfileHandler {
    override suspend operator fun invoke(action: ProfileHandler.Action): Flow<PagingData<ElraTecItem.Preview>> =
        newspaperReader.observeNewspaperPage(PAGE_SIZE).map { page ->
            page.map { issue ->
                ElraTecItem.Preview(
                    Newspaper(
                        id = issue.id,
                        thumbnailUrl = issue.thumbnailUrl,
                        publicationDate = issue.publicationDate,
                        imageWidth = null,
                        imageHeight = null,
                    ),
                    downloadState = DownloadState.Completed(issue.id),
                )
            }
        }

    private companion object {
        /**
         * Number of issues per page requested from the download manager.
         */
        const val PAGE_SIZE = 20
    }
}
