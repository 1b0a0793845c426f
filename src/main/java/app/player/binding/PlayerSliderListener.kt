/*
 * Seeks playback when the user lifts their finger from the progress slider; touch start does
 * nothing, so dragging alone seeks nothing.
 */
package app.player.binding

import com.google.android.material.slider.Slider
import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerSliderListener(private val fragment: PlayerFragment) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    /**
     * The float value is truncated toward zero, so 42.9 seeks to 42 percent.
     */
    override fun onStopTrackingTouch(slider: Slider) {
        fragment.viewModel.seekToPercentage(slider.value.toInt(), isSeekCompleted = true)
    }
}
