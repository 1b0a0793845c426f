/*
 * The menu action state. Idle means no dialog, and Show carries the newspaper whose deletion needs
 * confirming.
 */
package nl.selsaren.bravazo.solrolio.ui

import app.model.Newspaper as NewspaperItem

sealed class SolroLioState {
    object Idle : SolroLioState()
    data class Show(val newspaper: NewspaperItem) : SolroLioState()
}
