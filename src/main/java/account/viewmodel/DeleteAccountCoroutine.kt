package account.viewmodel

import app.action.ResetHandler
import app.state.ResultState
import grid.components.ErrorMapper
import nl.selsaren.bravazo.account.ui.AccountViewModel

/** Deletes the account and posts the outcome to the delete screen's state. */
internal suspend fun AccountViewModel.deleteAccountCoroutine() {
    settingsSaveResultMutable.value = getAutoDeletionUseCase.handle(ResetHandler.Action.Reset()).fold(
        onSuccess = { ResultState.Success(Unit) },
        onFailure = { ErrorMapper.map(it) },
    )
}
