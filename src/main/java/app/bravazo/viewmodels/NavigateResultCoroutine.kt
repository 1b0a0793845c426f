/*
 * Resolves an article to a route from its id and type, then posts that route once the lookup has
 * returned.
 */
package app.bravazo.viewmodels

import app.model.UndefinedArticle
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class NavigateResultCoroutine(private val viewModel: NavigationViewModel, private val action: UndefinedArticle) {
    suspend fun invoke() {
        val selection = viewModel.getRouteFromUndefinedArticle(action.id, action.type)
        viewModel.postRoute(selection)
    }
}
