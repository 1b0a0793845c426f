/*
 * Declares a suspending contract that maps an action to a result; handle simply forwards to
 * invoke.
 */
package app.action

interface ActionHandler<T, O> {
    suspend operator fun invoke(action: T): O

    suspend fun handle(action: T): O = invoke(action)
}
