/*
 * Supplies paged components for a destination and rebuilds the paging stream each time the
 * selected region flow emits.
 */
package app.usecase

import androidx.paging.PagingData
import app.repository.AppPreferenceRepository
import app.repository.ComponentsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import app.action.NewsNavigation as NavigateTo
import app.model.Component as PresentationComponent

class GetPagingComponents(
    private val componentsRepository: ComponentsRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
) : NavigateTo {
    override suspend fun invoke(destination: NavigateTo.Destination): Flow<PagingData<PresentationComponent>> {
        // flatMapLatest cancels the previous paging flow on each region emission, so paging
        // restarts from the same path and teaser type. The region value itself is not used.
        return appPreferenceRepository.selectedRegion().flatMapLatest {
            componentsRepository.createPagingData(
                path = destination.path,
                componentCellType = destination.teaserType,
            )
        }
    }
}
