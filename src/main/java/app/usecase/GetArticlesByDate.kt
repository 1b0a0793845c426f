package app.usecase

import app.action.WebAdvertisementAction
import app.domain.repository.ArticlesByDateRepository

class GetArticlesByDate(
    private val repository: ArticlesByDateRepository,
) : WebAdvertisementAction {
    override suspend fun handle(action: WebAdvertisementAction.Action) =
        repository.getArticlesByDate(
            action.getWebAdvertisementType(),
            action.getKeyword(),
            action.getFromDate(),
            action.getToDate()
        )
}
