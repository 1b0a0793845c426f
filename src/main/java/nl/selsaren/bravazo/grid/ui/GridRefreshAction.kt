/*
 * Wraps the grid adapter's refresh as a no-argument function so it can be passed as a callback.
 */
package nl.selsaren.bravazo.grid.ui

class GridRefreshAction(private val fragment: GridFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.gridAdapter.refresh()
    }
}
