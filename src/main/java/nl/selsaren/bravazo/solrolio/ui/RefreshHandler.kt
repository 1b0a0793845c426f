/*
 * A callback that makes the fragment's newspapers adapter reload its paged data.
 */
package nl.selsaren.bravazo.solrolio.ui

class RefreshHandler(private val fragment: SolroLioFragment) : () -> Unit {
    override fun invoke() {
        fragment.newspapersAdapter.refresh()
    }
}
