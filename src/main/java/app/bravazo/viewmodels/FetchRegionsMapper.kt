/*
 * Converts the region list and the preferred region, which may be null, into selections labeled by
 * region name, all with selected = false, and hands both to markSelected.
 */
package app.bravazo.viewmodels

import app.model.Region as Region2
import app.model.Selection
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class FetchRegionsMapper(private val model: SelectorDialogViewModel) {
    fun map(items: List<Region2>, selectedRegion: Region2?) = model.markSelected(
        items = items.map { region -> Selection(label = region.name, value = region, selected = false) },
        selected = selectedRegion?.let { currentRegion ->
            Selection(label = currentRegion.name, value = currentRegion, selected = false)
        }
    )
}
