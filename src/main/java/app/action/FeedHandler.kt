/*
 * Declares a handler whose GetFeed action returns a list of NotificationBanner values inside
 * Result.
 */
package app.action

import app.model.NotificationBanner

interface FeedHandler : ActionHandler<FeedHandler.Action.GetFeed, Result<List<NotificationBanner>>> {
    sealed class Action {
        class GetFeed : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
