/*
 * Handles the web advertisement action by forwarding its type, keyword and date range to the
 * advertisement repository and returning that result.
 */
package app.usecase

import app.action.WebAdvertisementAction
import app.repository.WebAdvertisementsRepository

class GetArticlesByDate(
    private val repository: WebAdvertisementsRepository,
) : WebAdvertisementAction {
    override suspend fun invoke(action: WebAdvertisementAction.Action) =
        repository.getAdvertisements(
            action.webAdvertisementType,
            action.keyword,
            action.fromDate,
            action.toDate
        )
}
