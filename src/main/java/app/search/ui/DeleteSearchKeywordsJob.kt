/*
 * Clears the stored search keywords by sending the no-argument action to the view model's search
 * history handler.
 */
package app.search.ui

import app.action.NoArgHandler
import nl.selsaren.bravazo.search.ui.SearchViewModel

internal class DeleteSearchKeywordsJob(private val model: SearchViewModel) {

    suspend operator fun invoke() {
        model.searchHistory.handle(NoArgHandler.Action.NoArg)
    }
}
