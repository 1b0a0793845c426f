/*
 * Clears the stored search keywords through the repository. The action is ignored, and the
 * repository's Result is returned unchanged.
 */
package app.usecase

import app.action.NoArgHandler
import app.repository.SearchRepository

class DeleteSearchKeywordsUseCase(
    private val searchRepository: SearchRepository,
) : NoArgHandler {
    override suspend fun invoke(action: NoArgHandler.Action): Result<Unit> = searchRepository.deleteSearchKeywords()
}
