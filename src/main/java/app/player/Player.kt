/*
 * Declares the controls and readable state of a media player, with observers notified of its
 * changes.
 */
package app.player

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import player.PlayerStateListener

interface Player {
    fun rewind()

    fun pause()

    /**
     * StreamPlayer returns the current item's duration metadata, or -1 when there is no item.
     */
    val duration: Long

    fun removeObserver(observer: PlayerObserver)
    fun seekTo(position: Long)
    val currentItem: MediaMetadataCompat?
    fun playFromMediaId(extras: Bundle?, mediaId: String)
    fun addObserver(observer: PlayerStateListener)
    fun play()
    fun isPlaying(): Boolean
    fun fastForward()
    fun stop()


}
