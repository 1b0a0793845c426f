package app.usecase

import app.action.AutoDeletionHandler
import app.repository.NewspaperRepository

internal class GetNewspaper(
    private val newspaperRepository: NewspaperRepository,
) : AutoDeletionHandler {

    override suspend fun invoke(action: AutoDeletionAction) = newspaperRepository.newspaper()
}
