package nl.selsaren.bravazo.solrolio.ui

import domain.NewspaperItem

sealed class SolroLioState {
    object Idle : SolroLioState()
    data class Show(val newspaper: NewspaperItem) : SolroLioState()
}
