/*
 * Function value that tells the fragment's adapter to retry, for use as a reload callback.
 */
package nl.selsaren.bravazo.brivedor.ui

internal class ReloadAction(
    private val fragment: BriveDorFragment
) : () -> Unit {

    override fun invoke() {
        fragment.adapter.retry()
    }
}
