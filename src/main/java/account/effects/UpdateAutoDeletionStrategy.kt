/*
 * Wraps the strategy in a SetStrategy action and suspends while the view model's
 * updateProfileUseCase handles it.
 */
package account.effects

import app.action.SetStrategyAction
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import nl.selsaren.bravazo.account.ui.AccountViewModel

suspend fun UpdateAutoDeletionStrategy(viewModel: AccountViewModel, strategy: AutoDeletionStrategy) {
    viewModel.updateProfileUseCase.handle(SetStrategyAction.Action.SetStrategy(strategy))
}
