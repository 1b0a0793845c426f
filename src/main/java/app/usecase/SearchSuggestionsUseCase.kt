package app.usecase

import app.action.NavigationLoader
import app.repository.SearchRepository

class SearchSuggestionsUseCase(
    private val searchRepository: SearchRepository,
) : NavigationLoader {
    override suspend fun invoke(action: NavigationLoader.Action) = searchRepository.searchSuggestions(action.query, action.category)
}
