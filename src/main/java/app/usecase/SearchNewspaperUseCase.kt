/*
 * Runs an article search for the action, which must be a SearchRequest or the cast throws.
 */
package app.usecase

import app.action.LatestArticleLoader
import app.repository.SearchRepository
import app.model.SearchRequest

class SearchNewspaperUseCase(
    val searchRepository: SearchRepository,
) : LatestArticleLoader {
    override suspend fun invoke(action: Any) = searchRepository.searchArticles(action as SearchRequest)
}
