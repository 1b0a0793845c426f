/*
 * Answers an auto-deletion request with the newspaper repository's auto-deletion strategy and
 * ignores the action.
 */
package app.usecase

import app.action.AutoDeletionHandler
import app.repository.NewspaperRepository

class GetNewspaper(
    private val newspaperRepository: NewspaperRepository,
) : AutoDeletionHandler {

    override suspend fun invoke(action: AutoDeletionHandler.Action) = newspaperRepository.getAutoDeletionStrategy()
}
