package config

import android.content.Context
import artwork.ArtworkLoader
import app.player.ResultCallback
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.upstream.DataSource
import navigation.QueueNavigatorFactory
import notification.DefaultDownloadManager
import notification.DefaultDownloadNotificationHelper
import session.PackageValidator

/**
 * The options of the player service. A [nl.selsaren.pinchplayer.player.PlayerModule] sets them in its
 * applyOptions; the service fills in a default for each one left null (the image loader and the playback
 * preparer factory have none and must be set).
 */
class MediaModuleConfig(val context: Context) {
    var imageLoader: ArtworkLoader? = null
    var playbackPreparerFactory: ((ResultCallback) -> MediaSessionConnector.PlaybackPreparer)? = null
    var userAgent: String? = null
    var dataSourceFactory: DataSource.Factory? = null
    var downloadNotificationHelper: DefaultDownloadNotificationHelper? = null
    var downloadManager: DefaultDownloadManager? = null
    var mediaItemsSource: MediaItemsSource? = null
    var packageValidator: PackageValidator? = null
    var queueNavigatorFactory: QueueNavigatorFactory? = null
    var customActionProviders: List<Any>? = null
    var seekConfig: SeekConfig? = null
}
