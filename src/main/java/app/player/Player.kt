package app.player

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import player.PlayerStateListener

interface Player {
    fun rewind()

    fun pause()

    fun getDuration(): Long

    fun removeObserver(observer: PlayerViewModel.Listeners.PlaybackErrorListener)
    fun seekTo(position: Long)
    fun getCurrentItem2(): MediaMetadataCompat?
    fun playFromMediaId(extras: Bundle?, mediaId: String)
    fun addObserver(observer: PlayerStateListener)
    fun play()
    fun isPlaying(): Boolean
    fun fastForward()
    fun stop()


}
