/*
 * Stores a picked start date, or null to clear it, in the view model's state; update retries the
 * copy if another writer changes the state meanwhile.
 */
package brivedor.search

import java.util.Date
import kotlinx.coroutines.flow.update
import nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel

internal class FromDateSetter(
    private val model: BriveDorViewModel,
) : (Date?) -> Unit {

    override fun invoke(p0: Date?) {
        model.uiState.update {
            it.copy(
                from = p0
            )
        }
    }
}
