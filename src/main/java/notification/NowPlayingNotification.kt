/*
 * Builds the player notification manager for a media session in one step: a description adapter
 * reads the current item through a controller on the session token and loads artwork with the
 * given loader, and the manager is tied to that same token. The two download objects are only kept
 * as properties.
 */
package notification

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import app.notification2.NotificationManagerFactory
import app.notification2.NowPlayingDescriptionAdapter
import artwork.ArtworkLoader
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The now-playing notification of the player service: a [PlayerNotificationManager] that shows the
 * session's current item, its artwork loaded with [imageLoader].
 */
class NowPlayingNotification(
    context: Context,
    val downloadManager: DefaultDownloadManager,
    val downloadNotificationHelper: DefaultDownloadNotificationHelper,
    imageLoader: ArtworkLoader,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
) {
    val playerNotificationManager: PlayerNotificationManager =
        NotificationManagerFactory.createPlayerNotificationManager(
            context,
            NowPlayingDescriptionAdapter(imageLoader, MediaControllerCompat(context, sessionToken)),
            notificationListener,
        ).apply {
            setMediaSessionToken(sessionToken)
        }
}
