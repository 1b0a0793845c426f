/*
 * Loads the newspaper publication list from the repository. invoke ignores its action, so every
 * action makes the same call.
 */
package app.usecase

import app.repository.NewspaperRepository
import app.action.ItemListHandler as GetNewspaper
import app.model.NewspaperPublication

class CurrentSelectionSourceImpl(
    private val newspaperRepository: NewspaperRepository
) : GetNewspaper {

    override suspend fun invoke(action: GetNewspaper.Action): Result<List<NewspaperPublication>> = getNewspaper()

    suspend fun getNewspaper(): Result<List<NewspaperPublication>> = newspaperRepository.getNewspaperPublications()
}
