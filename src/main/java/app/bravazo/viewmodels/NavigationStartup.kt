/*
 * Turns navigation events from the region repository into navigate calls on the view model. It
 * keeps doing so for as long as the calling coroutine runs.
 */
package app.bravazo.viewmodels

import androidx.lifecycle.viewModelScope
import app.action.ArticleEventsHandler
import app.model.AppAction
import app.model.UndefinedArticle
import app.state.PageByPathParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class NavigationStartup(private val viewModel: NavigationViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Starts listening for events on the `regionRepository`.
     * It collects each emitted `articleEvent` and navigates accordingly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the event flow completes, so invoke does not return while events
        // keep coming. The scope argument is not used.
        viewModel.regionRepository(ArticleEventsHandler.Action.GetNavigationEvents)
            .collect { articleEvent ->
                when (articleEvent) {
                    is AppAction.Article -> {
                        val article = UndefinedArticle(articleEvent.id, articleEvent.type)
                        // navigateToArticle suspends, so it runs in its own coroutine in
                        // viewModelScope. Collection moves on without waiting, so a later article
                        // may start before an earlier one finishes.
                        viewModel.viewModelScope.launch { viewModel.navigateToArticle(article) }
                    }
                    is AppAction.BasicNavigation -> {
                        // Basic navigation and tab selection both pass the event's route through
                        // unchanged, and any other event type is ignored.
                        viewModel.navigate(articleEvent.route)
                    }
                    is AppAction.TabSelection -> {
                        viewModel.navigate(articleEvent.route)
                    }
                    is AppAction.PageByPath -> {
                        // Page-by-path events carry their own title, whereas deep links read it
                        // from the teaser.
                        viewModel.navigate(PageByPathParams(articleEvent.path, articleEvent.title))
                    }
                    else -> Unit
                }
            }
    }
}
