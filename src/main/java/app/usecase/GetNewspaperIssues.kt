/*
 * Turns the selected-region stream into a paged list of newspaper issues tagged with their
 * download states. Each region emission starts a fresh load through flatMapLatest, which cancels
 * the previous one. The repository's pages go through MappedIssuesFlow, are cached in a scope that
 * lasts as long as that load, and are then combined with the downloads flow.
 */
package app.usecase

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.action.PagedIssuesHandler
import app.model.ElraTecItem
import app.repository.AppPreferenceRepository
import app.repository.NewspaperRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.reader.model.DownloadState

class GetNewspaperIssues(
    private val newspaperRepository: NewspaperRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
    internal val scope: CoroutineDispatcher,
) : PagedIssuesHandler {
    override suspend fun invoke(action: PagedIssuesHandler.Action): Flow<PagingData<ElraTecItem>> {
        // Only PagedIssues is handled; any other action throws ClassCastException here, before any
        // flow is returned.
        action as PagedIssuesHandler.Action.PagedIssues
        return appPreferenceRepository.selectedRegion().flatMapLatest { region ->
            flow {
                coroutineScope {
                    val result = newspaperRepository
                        .getNewspaperIssues(
                            action.pageSize,
                            action.category,
                        )
                        .let { newspapers ->
                            MappedIssuesFlow(newspapers, this@GetNewspaperIssues)
                        }
                        .cachedIn(this)

                    // combine re-emits whenever either the pages or the download list changes, so
                    // a download update relabels the cached pages without reloading them.
                    emitAll(result.combine(newspaperRepository.getDownloads()) {
                            pagingItems, states ->
                        pagingItems.withDownloadStates(states)
                    })
                }
            }
        }
    }

    private fun PagingData<ElraTecItem>.withDownloadStates(states: List<DownloadState>): PagingData<ElraTecItem> =
        map { item -> GetNewspaperIssuesCombineWithStates(states)(item) }
}
