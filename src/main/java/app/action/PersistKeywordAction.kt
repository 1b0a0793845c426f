package app.action

import app.model.SearchKeyword

/**
 * Action that persist a search keyword.
 */
interface PersistKeywordAction :
    ActionHandler<PersistKeywordAction.Action, Result<Unit>> {
    sealed class Action {
        data class Persist(val keyword: SearchKeyword) : Action()
    }
}
