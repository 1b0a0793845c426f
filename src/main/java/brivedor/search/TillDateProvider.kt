/*
 * Reads the current till date from the view model's combined query data.
 */
package brivedor.search

import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment
import java.util.Date

internal class TillDateProvider(private val fragment: BriveDorFragment) : () -> Date? {
    override fun invoke(): Date? {
        return fragment.briveDorViewModel.combinedState.value.queryData.till
    }
}
