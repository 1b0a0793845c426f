/*
 * Declares a handler that receives a set of issue ids and returns nothing.
 */
package app.action

interface IssuesHandler : ActionHandler<IssuesHandler.Action, Unit> {
    sealed class Action {
        data class Issues(val issueIds: Set<String>) : Action() {
            override fun toString(): String {
                return "Issues(issuesId=$issueIds)"
            }
        }
    }
}
