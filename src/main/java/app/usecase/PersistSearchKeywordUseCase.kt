package app.usecase

import app.action.PersistKeywordAction
import app.repository.SearchRepository

internal class PersistSearchKeywordUseCase(
    private val searchRepository: SearchRepository,
) : PersistKeywordAction {
    override suspend operator fun invoke(action: PersistKeywordAction.Action.Persist): Result<Unit> =
        searchRepository.saveKeyword(action.keyword)
}
