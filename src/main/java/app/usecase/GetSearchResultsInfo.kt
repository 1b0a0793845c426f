/*
 * Passes the action's keyword to the search repository and returns its search results info
 * unchanged.
 */
package app.usecase

import app.action.SearchAction
import app.repository.SearchRepository

class GetSearchResultsInfoUseCase(
    private val searchRepository: SearchRepository,
) : SearchAction {
    override suspend fun invoke(action: SearchAction.Action.Search) =
        searchRepository.getSearchResultsInfo(action.keyword)
}
