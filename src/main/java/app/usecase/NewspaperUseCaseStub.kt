package app.usecase

import app.action.BooleanHandler
import app.repository.NewspaperRepository

internal class NewspaperUseCaseStub(
    private val newspaperRepository: NewspaperRepository,
) : BooleanHandler {
    override suspend operator fun invoke(action: Unit): Boolean {
        return true
    }
}
