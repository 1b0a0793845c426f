/*
 * Passes an ad item from the grid to its view model and launches the ad-click logging coroutine in
 * that view model's scope. The receiver must be a GridFragment.
 */
package nl.selsaren.bravazo.grid.ui

import app.ads.AdItem as DisplayAd
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.grid2.LogAdClickEventCoroutine

class GridRemovalHandler(private val receiver: Any?) : Function1<DisplayAd, Unit> {
    override fun invoke(ad: DisplayAd) {
        val fragment = this.receiver as GridFragment
        val model = fragment.gridViewModel
        model.viewModelScope.launch { LogAdClickEventCoroutine(model, ad)() }
    }
}
