/*
 * Fetches newspaper categories from the newspaper repository as a Result, whatever action is
 * passed in, because the action argument is never read.
 */
package app.usecase

import app.action.CategoriesHandler
import app.repository.NewspaperRepository
import app.model.Category

class GetNewspaperCategoriesUseCase(
    private val newspaperRepository: NewspaperRepository,
) : CategoriesHandler {
    override suspend operator fun invoke(action: CategoriesHandler.Action): Result<List<Category>> =
        newspaperRepository.getNewspaperCategories()
}
