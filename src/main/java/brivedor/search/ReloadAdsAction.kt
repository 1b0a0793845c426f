/*
 * Action that reloads the ad list through the fragment's paging adapter.
 */
package brivedor.search

import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment

internal class ReloadAdsAction(private val fragment: BriveDorFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.refresh()
    }
}
