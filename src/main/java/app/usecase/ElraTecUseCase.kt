/*
 * Hands the strategy carried by a SetStrategy action to the newspaper repository.
 */
package app.usecase

import app.action.SetStrategyAction
import app.repository.NewspaperRepository

/** Stores when downloaded issues are deleted automatically. */
class ElraTecUseCase(
    private val newspaperRepository: NewspaperRepository,
) : SetStrategyAction {
    override suspend operator fun invoke(action: SetStrategyAction.Action) {
        // An action of any other subtype throws ClassCastException here, before the repository is
        // touched.
        action as SetStrategyAction.Action.SetStrategy
        newspaperRepository.setAutoDeletionStrategy(action.strategy)
    }
}
