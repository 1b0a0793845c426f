package app.usecase

import app.action.LatestArticleLoader
import app.repository.SearchRepository

class SearchNewspaperUseCase(
    private val searchRepository: SearchRepository,
) : LatestArticleLoader {
    override suspend fun invoke(action: LatestArticleLoader.Action) = searchRepository.search(action.query)
}
