/*
 * Creates a new paging source whenever Paging asks, reading the device display type at that moment
 * and giving the source a filter backed by the same provider.
 */
package app.repository

import app.model.CellType

internal class PagingSourceFactory(
  private val config: ComponentsPagingProvider,
  private val path: String,
  private val componentCellType: CellType
) : () -> ComponentsPagingSource {
  override fun invoke(): ComponentsPagingSource {
    return ComponentsPagingSource(
      bravazoApi = config.bravazoApi,
      path = path,
      componentCellType = componentCellType,
      deviceDisplayType = config.deviceConfiguration.displayType(),
      componentFilter = ComponentFilter(config)
    )
  }
}
