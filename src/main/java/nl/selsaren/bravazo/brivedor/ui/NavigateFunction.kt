/*
 * Wraps navigation to an image advertisement as a plain function value that callers invoke with an
 * advertisement.
 */
package nl.selsaren.bravazo.brivedor.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.WebAdvertisement as Advertisement
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

/**
 * Function to call navigate(advertisement) from the
 * [NavigationViewModel.navigate] function.
 */
internal class NavigateFunction(
    private val receiver: NavigationViewModel,
) : (Advertisement) -> Unit {
    override fun invoke(advertisement: Advertisement) {
        // invoke returns at once; the navigation runs in the receiver's viewModelScope and stops
        // if that view model is cleared.
        receiver.viewModelScope.launch {
            receiver.navigateToImageAd(advertisement)
        }
    }
}
