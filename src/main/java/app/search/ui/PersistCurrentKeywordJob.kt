/*
 * Saves the keyword through the view model's category repository and returns the Result. Failures
 * are only logged at debug level, using the cause's message when present.
 */
package app.search.ui

import app.action.PersistKeywordAction
import app.model.SearchKeyword
import nl.selsaren.bravazo.search.ui.SearchViewModel
import timber.log.Timber

class PersistCurrentKeywordJob(
    private val model: SearchViewModel,
    private val keyword: String
) {

    suspend operator fun invoke() =
        model.categoryRepository.handle(PersistKeywordAction.Action.Persist(SearchKeyword(keyword)))
            .onFailure {
                Timber.d(
                    it,
                    it.cause?.message ?: "Failed to persist searchKeyword",
                )
            }
}
