/*
 * Date callback that forwards the picked or null date as the from filter.
 */
package brivedor.search

import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment
import java.util.Date

internal class FromDateChangedHandler(private val fragment: BriveDorFragment) : (Date?) -> Unit {
    override fun invoke(date: Date?) {
        fragment.applyDateFilter("from", date)
    }
}
