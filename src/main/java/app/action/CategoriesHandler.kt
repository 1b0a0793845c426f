/*
 * Declares a handler whose single parameterless action returns the category list inside Result.
 */
package app.action

import app.model.Category

interface CategoriesHandler : ActionHandler<CategoriesHandler.Action, Result<List<Category>>> {
    sealed class Action {
        data object GetCategories : Action() {
            const val DEFAULT_ID = 0
        }
    }
}
