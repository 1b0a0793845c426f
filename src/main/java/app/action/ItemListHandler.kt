/*
 * Declares a handler whose GetItems action returns a list of NewspaperPublication values inside
 * Result.
 */
package app.action

import app.model.NewspaperPublication

interface ItemListHandler : ActionHandler<ItemListHandler.Action, Result<List<NewspaperPublication>>> {
    sealed class Action {
        class GetItems(): Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
