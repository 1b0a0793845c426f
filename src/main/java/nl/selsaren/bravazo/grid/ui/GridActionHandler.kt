/*
 * Forwards an image ad from the grid to its view model, where a coroutine logs the display event.
 */
package nl.selsaren.bravazo.grid.ui

import app.ads.SharedAd as ImageAd
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.grid2.LogDisplayImageAdEventCoroutine

class GridActionHandler(private val receiver: Any?) : Function1<ImageAd, Unit> {
    override fun invoke(ad: ImageAd) {
        // Throws if the receiver is null or not a GridFragment.
        val fragment = this.receiver as GridFragment
        val model = fragment.gridViewModel
        model.viewModelScope.launch { LogDisplayImageAdEventCoroutine(model, ad)() }
    }
}
