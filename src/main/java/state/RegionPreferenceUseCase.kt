package state

import app.action.LoadStateAction
import app.model.Region
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow

/** The region the user has chosen (null while there is none). */
class RegionPreferenceUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
) : LoadStateAction {
    override suspend fun invoke(action: LoadStateAction.Action): Flow<Region?> =
        appPreferenceRepository.selectedRegion()
}
