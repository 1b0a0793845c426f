/*
 * Turns a media id request into a one-item list for the player callback. The metadata that
 * loadTrack put in the extras is read back, the saved progress for that id is fetched on the main
 * dispatcher, and both go to onResults. Missing extras or metadata go to onError instead, and
 * search, URI and command requests do nothing.
 */
package player

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import app.player.ResultCallback
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import playback.BasePlaybackPreparer
import app.repository.MediaSessionRepository

/**
 * Prepares playback from a media id. The metadata is taken from the extras and the start position
 * from the stored playback progress of that media.
 */
class PlaybackPreparer(
    val scope: CoroutineScope,
    queueCallback: ResultCallback,
    val host: MediaSessionRepository
) : BasePlaybackPreparer() {
    val playerCallback: ResultCallback = queueCallback

    override fun onCommand(player: Player, command: String) {}

    override fun onPrepareFromMediaId(extras: Bundle?, mediaId: String, playWhenReady: Boolean) {
        if (extras == null) {
            playerCallback.onError(IllegalArgumentException("Cannot prepare without extras"))
            return
        }

        // Android 14 and later use the typed getParcelable; older versions use the deprecated
        // untyped call with a safe cast, so a value of another type also yields null.
        val metadataCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            extras.getParcelable("nl.selsaren.bravazo.player.MediaMetadataCompat", MediaMetadataCompat::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>("nl.selsaren.bravazo.player.MediaMetadataCompat") as? MediaMetadataCompat
        }

        if (metadataCompat == null) {
            playerCallback.onError(IllegalArgumentException("Cannot prepare without required data in extras"))
            return
        }

        scope.launch(Dispatchers.Main) {
            // mediaId must parse as an Int. A completed session or no session starts at 0, while
            // an unfinished session saved at 42000 ms resumes at 42000.
            val initialPosition = host.getMediaSessions().first()[mediaId.toInt()]?.let {
                if (!it.isCompleted) {
                    it.timeElapsedMillis
                } else {
                    0L
                }
            } ?: 0L

            playerCallback.onResults(listOf(metadataCompat), metadataCompat, playWhenReady, initialPosition)
        }
    }

    override fun onPrepareFromSearch(query: String) {}
    override fun onPrepareFromUri(uri: Uri) {}
}
