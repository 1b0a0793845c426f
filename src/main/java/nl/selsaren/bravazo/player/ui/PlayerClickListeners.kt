package nl.selsaren.bravazo.player.ui

import android.view.View
import app.util5.Event as RouteEvent

/** Play/pause button of the full player: pauses what plays, plays what is paused. */
internal class ControlClickListener(private val fragment: PlayerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val player = fragment.viewModel.player
        if (player.isPlaying()) player.pause() else player.play()
    }
}

/** Skips forward in the current episode. */
internal class SkipForwardClickListener(private val fragment: PlayerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.player.fastForward()
    }
}

/** Skips back in the current episode. */
internal class SkipBackClickListener(private val fragment: PlayerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.player.rewind()
    }
}

/** The toolbar's navigation button collapses the full player to the mini player. */
internal class NavigationClickListener(private val fragment: PlayerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.miniPlayerRequested.value = RouteEvent(false)
    }
}
