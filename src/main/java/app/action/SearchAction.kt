package app.action

import app.model.SearchResult

/**
 * Action that searches with a keyword.
 */
interface SearchAction :
    ActionHandler<SearchAction.Action.Search, Result<SearchResult>> {
    sealed class Action {
        data class Search(val keyword: String) : Action()
    }
}
