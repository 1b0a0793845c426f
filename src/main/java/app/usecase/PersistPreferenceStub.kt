package app.usecase

import app.action.IntegerHandler
import app.repository.AppPreferenceRepository

internal class PersistPreferenceStub(
    private val appPreferenceRepository: AppPreferenceRepository,
) : IntegerHandler {
    override suspend operator fun invoke(action: Unit) {

    }
}
