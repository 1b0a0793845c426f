package app.usecase

import app.action.SearchAction
import repository.SearchRepository

class GetSearchResultsInfo(
    private val searchRepository: SearchRepository,
) : SearchAction {
    override suspend fun invoke(action: Action.Search) =
        searchRepository.getSearchResultsInfo(action.keyword)
}
