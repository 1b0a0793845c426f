/*
 * Reads the font scale from the app preference repository. The GetInteger action carries nothing
 * the method uses.
 */
package app.usecase

import app.action.IntegerHandler
import app.repository.AppPreferenceRepository

class PersistPreferenceStub(
    private val appPreferenceRepository: AppPreferenceRepository,
) : IntegerHandler {
    override suspend operator fun invoke(action: IntegerHandler.Action.GetInteger) =
        appPreferenceRepository.getFontScale()
}
