/*
 * Reloads configuration and, only if that succeeds, reloads the options; a failed load puts a
 * generic-error failure into the options state and skips the options reload.
 */
package app.bravazo.viewmodels

import account.forgotpassword.messages.FormErrorText
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class RefreshCoroutine(private val viewModel: SelectorDialogViewModel) {
    suspend operator fun invoke() {
        viewModel.configurationUseCase.loadConfiguration().onFailure {
            viewModel.mutableOptions.value = ResultState.Failure(FormErrorText.GenericErrorMessage)
        }.onSuccess {
            viewModel.loadOptions()
        }
    }
}
