package app.player.binding

import alerts.WeatherAlertKind
import nl.selsaren.bravazo.player.ui.MiniPlayerFragment
import ui.Toaster

internal class MiniPlayerEventObserver(private val fragment: MiniPlayerFragment) : (WeatherAlertKind) -> Unit {
    override fun invoke(icon: WeatherAlertKind) {
        Toaster.show(fragment.requireContext(), icon.resolveTitle(fragment.requireContext()))
    }
}
