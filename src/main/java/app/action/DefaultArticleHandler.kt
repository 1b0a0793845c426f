/*
 * Declares a handler that returns an AppConfiguration inside Result when given one fixed action
 * object.
 */
package app.action

import app.model.AppConfiguration

interface DefaultArticleHandler : ActionHandler<DefaultArticleHandler.Action.DefaultArticle, Result<AppConfiguration>> {
    sealed class Action {
        object DefaultArticle : Action()
    }
}
