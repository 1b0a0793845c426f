package app.action

import app.model.ElraTecItem
import kotlinx.coroutines.flow.Flow

interface ProfileHandler : ActionHandler<ProfileHandler.Action, Flow<UiEvent<ElraTecItem.PreviewItem>>> {
    sealed class Action {
        object GetProfile: Action()
    }
}
