/*
 * Reads the advertisement type argument from the fragment's saved navigation state and resolves it
 * to a WebAdvertisementType.
 */
package brivedor.search

import androidx.lifecycle.SavedStateHandle
import app.model.WebAdvertisementType
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragmentArgs

internal class AdvertisementTypeProvider(
    private val savedStateHandle: SavedStateHandle,
) : () -> WebAdvertisementType {

    /**
     * requireNotNull throws when the argument is missing or does not resolve to a type.
     */
    override fun invoke() = requireNotNull(
        BriveDorFragmentArgs.fromSavedStateHandle(savedStateHandle).advertisementType
            ?.let { WebAdvertisementType.findWebAdvertisementType(it) }
    )
}
