/*
 * Returns the repository's auto-download-enabled flow for any action, because the action is not
 * read and every caller receives the same stream.
 */
package app.usecase

import app.action.BooleanHandler
import app.repository.NewspaperRepository
import kotlinx.coroutines.flow.Flow

class NewspaperUseCaseStub(
    val newspaperRepository: NewspaperRepository,
) : BooleanHandler {
    override suspend operator fun invoke(action: BooleanHandler.Action): Flow<Boolean> {
        return newspaperRepository.getAutoDownloadEnabled()
    }
}
