package app.usecase

import app.action.CategoriesHandler
import app.repository.NewspaperRepository

internal class GetNewspaperCategoriesUseCase(
    private val newspaperRepository: NewspaperRepository,
) : CategoriesHandler {
    override suspend operator fun invoke(action: Unit): Result<List<String>> =
        newspaperRepository.getCategories()
}
