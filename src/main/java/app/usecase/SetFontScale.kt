package app.usecase

import app.repository.AppPreferenceRepository
import app.repository.NewspaperRepository
import nl.selsaren.bravazo.domain.usecase.SetPreference

class SetFontScale(
    private val appPreferenceRepository: AppPreferenceRepository,
    private val newspaperRepository: NewspaperRepository,
) : SetPreference {

    override suspend fun invoke(action: SetPreference.Action.FontScale) {
        val scale = action.fontScale
        appPreferenceRepository.setFontScale(scale)
        newspaperRepository.updateFontScale(scale)
    }
}
