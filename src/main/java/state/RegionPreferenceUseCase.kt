package state

import app.action.LoadStateAction
import app.model.Region
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The region the user has chosen, once there is one. */
class RegionPreferenceUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
) : LoadStateAction {
    override suspend fun invoke(action: LoadStateAction.Action): Flow<Region> =
        appPreferenceRepository.selectedRegion().filterNotNull()
}
