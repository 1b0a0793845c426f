package app.usecase

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.action.PagedIssuesHandler
import app.model.ElraTecItem
import app.repository.AppPreferenceRepository
import app.repository.NewspaperRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class GetNewspaperIssues(
    private val newspaperRepository: NewspaperRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
    internal val scope: CoroutineDispatcher,
) : PagedIssuesHandler {
    override suspend fun invoke(action: PagedIssuesHandler.Action): Flow<PagingData<ElraTecItem>> {
        action as PagedIssuesHandler.Action.Load
        return appPreferenceRepository.getRegion().flatMapLatest { region ->
            val result = newspaperRepository
                .getIssues(
                    action.pageSize,
                    action.category,
                )
                .let { newspapers ->
                    MappedIssuesFlow(newspapers, this@GetNewspaperIssues)
                }
                .cachedIn(action.coroutineScope)

            result.combine(newspaperRepository.getPublications()) {
                    pagingItems, publications ->
                pagingItems.withPublications(publications)
            }
        }
    }

    private fun PagingData<ElraTecItem>.withPublications(publications: List<*>): PagingData<ElraTecItem> =
        map { item -> item.withPublications(publications) }
}
