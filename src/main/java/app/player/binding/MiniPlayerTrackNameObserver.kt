package app.player.binding

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment
import ui.applyText

internal class MiniPlayerTrackNameObserver(private val fragment: MiniPlayerFragment) : (String?) -> Unit {
    override fun invoke(trackName: String?) {
        fragment.binding.trackName.applyText(trackName.orEmpty())
    }
}
