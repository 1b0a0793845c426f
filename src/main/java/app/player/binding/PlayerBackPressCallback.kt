/*
 * When back is pressed, stores a fresh RouteEvent(false) in the view model's miniPlayerRequested
 * value, so observers get a new event instance each time.
 */
package app.player.binding

import androidx.activity.OnBackPressedCallback
import app.util5.Event as RouteEvent
import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerBackPressCallback(private val fragment: PlayerFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.miniPlayerRequested.value = RouteEvent(false)
    }
}
