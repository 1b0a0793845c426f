package app.bravazo.viewmodels

import androidx.lifecycle.viewModelScope
import app.action.ArticleEventsHandler
import app.model.AppAction
import app.model.UndefinedArticle
import app.state.PageByPathParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class NavigationStartup(private val viewModel: NavigationViewModel) {
    /**
     * Starts listening for events on the `regionRepository`.
     * It collects each emitted `articleEvent` and navigates accordingly.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.regionRepository(ArticleEventsHandler.Action.GetNavigationEvents)
            .collect { articleEvent ->
                when (articleEvent) {
                    is AppAction.ArticleAction -> {
                        val article = UndefinedArticle(articleEvent.articleId, articleEvent.articleType)
                        viewModel.viewModelScope.launch { viewModel.navigateToArticle(article) }
                    }
                    is AppAction.BasicNavigationAction -> {
                        viewModel.navigate(articleEvent.route)
                    }
                    is AppAction.TabSelectionAction -> {
                        viewModel.navigate(articleEvent.route)
                    }
                    is AppAction.PageByPathAction -> {
                        viewModel.navigateToPage(PageByPathParams(articleEvent.path, articleEvent.title))
                    }
                    else -> Unit
                }
            }
    }
}
