/*
 * Declares a handler whose two parameterless actions each yield a flow of ReaderMarker values.
 */
package app.action

import app.model.ReaderMarker
import kotlinx.coroutines.flow.Flow

interface ArticleEventsHandler : ActionHandler<ArticleEventsHandler.Action, Flow<ReaderMarker>> {
    sealed class Action {
        data object GetArticleEvents : Action()
        data object GetNavigationEvents : Action()
    }
}
