package app.usecase

import app.repository.NewspaperRepository
import nl.selsaren.bravazo.domain.usecase.GetNewspaper

class CurrentSelectionSourceImpl(
    private val newspaperRepository: NewspaperRepository
) : GetNewspaper {

    override suspend fun invoke(action: GetNewspaper.Action): Result<Newspaper> = getNewspaper()

    suspend fun getNewspaper(): Result<Newspaper> = newspaperRepository.fetchNewspaper()
}
