package nl.selsaren.bravazo.grid.ui

import ads.DisplayAd
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.grid2.LogAdClickEventCoroutine

class GridRemovalHandler(private val receiver: Any?) : Function1<DisplayAd, Unit> {
    override fun invoke(ad: DisplayAd) {
        val fragment = this.receiver as GridFragment
        val model = fragment.gridViewModel
        model.viewModelScope.launch(block = LogAdClickEventCoroutine(model, ad))
    }
}
