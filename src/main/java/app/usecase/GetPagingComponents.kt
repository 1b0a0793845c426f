package app.usecase

import androidx.paging.PagingData
import app.repository.AppPreferenceRepository
import app.repository.ComponentsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import nl.selsaren.bravazo.domain.usecase.NavigateTo

class GetPagingComponents(
    private val componentsRepository: ComponentsRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
) : NavigateTo {
    override suspend fun navigate(destination: NavigateTo.Action): Flow<PagingData<PresentationComponent>> {
        return appPreferenceRepository.selectedRegion().flatMapLatest {
            componentsRepository.getComponents(
                customerPagePath = destination.path,
                teaserType = destination.teaserType,
            )
        }
    }
}
