/*
 * Gives the load-state footer a no-argument callback that asks the fragment's newspaper adapter to
 * retry its failed load.
 */
package nl.selsaren.bravazo.solrolio.ui.downloads

class ClearAdapterAction(private val fragment: DownloadsOverviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.retry()
    }
}
