/*
 * Adapts MediaSessionConnector's preparer callbacks to shorter abstract ones: each override drops
 * the arguments subclasses don't receive and forwards the rest. Only preparing and playing from a
 * media id are advertised, plain prepare does nothing, and custom commands are passed on but
 * always reported as unhandled.
 */
package playback

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * A [MediaSessionConnector.PlaybackPreparer] that prepares from a media id. Subclasses get the calls with the
 * arguments they use.
 */
abstract class BasePlaybackPreparer : MediaSessionConnector.PlaybackPreparer {

    abstract fun onCommand(player: Player, command: String)

    abstract fun onPrepareFromMediaId(extras: Bundle?, mediaId: String, playWhenReady: Boolean)

    abstract fun onPrepareFromSearch(query: String)

    abstract fun onPrepareFromUri(uri: Uri)

    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

    override fun onPrepare(playWhenReady: Boolean) {}

    /**
     * The argument order changes here: extras come first in the abstract version, and
     * playWhenReady is forwarded.
     */
    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) =
        onPrepareFromMediaId(extras, mediaId, playWhenReady)

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = onPrepareFromSearch(query)

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = onPrepareFromUri(uri)

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        onCommand(player, command)
        return false
    }
}
