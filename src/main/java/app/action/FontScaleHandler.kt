/*
 * Declares a handler that applies an integer font scale and returns nothing.
 */
package app.action

interface FontScaleHandler : ActionHandler<FontScaleHandler.Action.SetFontScale, Unit> {
    sealed class Action {
        data class SetFontScale(val fontScale: Int) : Action()
    }
}
