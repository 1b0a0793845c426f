package app.usecase

import app.action.NoArgHandler
import repository.SearchRepository

class DeleteSearchKeywords(
    private val searchRepository: SearchRepository,
) : NoArgHandler {
    override suspend fun invoke(action: Action.NoArg): Result<Unit> = searchRepository.deleteSearchKeywords()
}
