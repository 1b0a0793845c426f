/*
 * Reports whether the view model's current advertisement type is Obituary, reading the state flow
 * value without suspending.
 */
package brivedor.search

import app.model.WebAdvertisementType
import nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel

internal class ObituaryCheck(
    private val model: BriveDorViewModel,
) : () -> Boolean {

    override fun invoke() = model.advertisementsStateFlow.value == WebAdvertisementType.Obituary
}
