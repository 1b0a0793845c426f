/*
 * Saves a search keyword through the search repository and returns its Result. Any action other
 * than Persist throws ClassCastException, because the cast is not caught.
 */
package app.usecase

import app.action.PersistKeywordAction
import app.repository.SearchRepository

class PersistSearchKeywordUseCase(
    private val searchRepository: SearchRepository,
) : PersistKeywordAction {
    override suspend operator fun invoke(action: PersistKeywordAction.Action): Result<Unit> =
        searchRepository.persistSearchKeyword((action as PersistKeywordAction.Action.Persist).keyword)
}
