/*
 * Declares a handler with subscribe and unsubscribe actions, each keyed by an integer id and
 * returning Result<Unit>.
 */
package app.action

interface SubscriptionHandler : ActionHandler<SubscriptionHandler.Action, Result<Unit>> {
    sealed class Action {
        /**
         * Both actions print a compact string form that labels the field as id.
         */
        data class Subscribe(val subscriptionId: Int) : Action() {
            override fun toString(): String {
                return "Subscribe(id=$subscriptionId)"
            }
        }

        data class Unsubscribe(val subscriptionId: Int) : Action() {
            override fun toString(): String {
                return "Unsubscribe(id=$subscriptionId)"
            }
        }
    }
}
