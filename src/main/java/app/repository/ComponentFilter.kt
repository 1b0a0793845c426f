/*
 * Narrows each loaded page of components to those this device and the current ad settings allow;
 * the paging source applies it after fetching, and it reads both configurations from the provider
 * on every call.
 */
package app.repository

import app.model.CellType
import app.model.Component
import app.model.DisplayType

internal class ComponentFilter constructor(private val componentsConfig: ComponentsPagingProvider) :
  (List<Component>) -> List<Component> {
  override fun invoke(components: List<Component>): List<Component> {
    val deviceConfiguration = componentsConfig.deviceConfiguration

    val displayTypeFilteredResult = components.filter {
      it.componentSettings.displayType == DisplayType.Any ||
        it.componentSettings.displayType == deviceConfiguration.displayType()
    }

    val adConfiguration = componentsConfig.adConfiguration

    return displayTypeFilteredResult.filter {
      // Both banner cell types follow the banner flag and job listing teasers follow the other-ad
      // flag; every other cell type passes.
      when (it.componentSettings.cellType) {
        CellType.GoogleAdMobBanner,
        CellType.GoogleAdManagerBanner -> adConfiguration.bannerAdEnabled
        CellType.JobListingTeaser -> adConfiguration.otherAdEnabled
        else -> true
      }
    }
  }
}
