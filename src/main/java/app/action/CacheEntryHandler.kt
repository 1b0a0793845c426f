/*
 * Declares a handler that looks up a ReaderMarker by event id and returns it inside Result.
 */
package app.action

import app.model.ReaderMarker

interface CacheEntryHandler : ActionHandler<CacheEntryHandler.Action, Result<ReaderMarker>> {
    sealed class Action {
        /**
         * Every action subtype must expose the event id it targets.
         */
        abstract val eventId: Int

        data class GetCacheEntry(override val eventId: Int) : Action() {
            override fun toString(): String {
                return "GetCacheEntry(eventId=$eventId)"
            }
        }
    }
}
