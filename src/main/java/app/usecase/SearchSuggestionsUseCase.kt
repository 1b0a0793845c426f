/*
 * Streams search keywords and wraps each emitted value in a successful Result; errors in the flow
 * are not caught here.
 */
package app.usecase

import app.action.NavigationLoader
import app.repository.SearchRepository
import kotlinx.coroutines.flow.map

class SearchSuggestionsUseCase(
    val searchRepository: SearchRepository,
) : NavigationLoader {
    override suspend fun invoke(action: NavigationLoader.Action) = searchRepository.getSearchKeywords().map { Result.success(it) }
}
