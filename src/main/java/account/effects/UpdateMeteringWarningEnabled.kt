/*
 * Wraps the flag in a SetPreference action and suspends while the view model's logoutUseCase
 * handles it.
 */
package account.effects

import app.action.SetEnabledPreferenceAction
import nl.selsaren.bravazo.account.ui.AccountViewModel

suspend fun UpdateMeteringWarningEnabled(viewModel: AccountViewModel, enabled: Boolean) {
    viewModel.logoutUseCase.handle(SetEnabledPreferenceAction.Action.SetPreference(enabled))
}
