/*
 * Saves a chosen font scale in app preferences and then passes the same value to the newspaper
 * repository.
 */
package app.usecase

import app.repository.AppPreferenceRepository
import app.repository.NewspaperRepository
import app.action.FontScaleHandler as SetPreference

class FontScaleUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
    private val newspaperRepository: NewspaperRepository,
) : SetPreference {

    override suspend fun invoke(action: SetPreference.Action.SetFontScale) {
        val scale = action.fontScale
        appPreferenceRepository.setFontScale(scale)
        // This runs only after the preference write returns, so if that write throws, the
        // newspaper repository is never updated.
        newspaperRepository.updateFontScale(scale)
    }
}
