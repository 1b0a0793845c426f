package app.action

import app.model.MediaProgress
import kotlinx.coroutines.flow.Flow

internal interface PublicationMapAction :
    ActionHandler<PublicationMapAction.Action, Flow<Map<Int, MediaProgress>>> {

    sealed class Action {
        object Load : Action()
    }
}
