package nl.selsaren.pinchplayer.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import app.player.ResultCallback

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import config.MediaItemsSource
import config.MediaModuleConfig
import config.SeekConfig
import converter.CastMediaItemConverter
import navigation.QueueNavigatorFactory
import notification.DefaultDownloadManager
import notification.DefaultDownloadNotificationHelper
import notification.NowPlayingNotification
import session.PackageValidator

/**
 * Media browser service that owns the [MediaSessionCompat] and the players (a local ExoPlayer
 * and, when a cast session is available, a CastPlayer). It exposes the session token to
 * clients and keeps a notification for the current player.
 */
class PlayerStreamService : MediaBrowserServiceCompat() {

  private val exoPlayer: ExoPlayer by lazy {
    ExoPlayer.Builder(this)
      // Support seeking using custom amounts from the media notification.
      .setSeekForwardIncrementMs(seekConfig.seekForwardIncrementMs)
      .setSeekBackIncrementMs(seekConfig.seekBackIncrementMs).build().also {
        it.setAudioAttributes(
          AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build(),
          true,
        )
        it.setHandleAudioBecomingNoisy(true)
        it.setWakeMode(C.WAKE_MODE_NETWORK)
        it.addListener(playerListener)
      }
  }
  private val castPlayer: CastPlayer? by lazy {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
    if (resultCode != ConnectionResult.SUCCESS) {
      null
    } else try {
      CastPlayer(CastContext.getSharedInstance(this), CastMediaItemConverter())
        .apply {
          setSessionAvailabilityListener(CastSessionListener())
          addListener(playerListener)
        }
    } catch (e: Exception) {
      null
    }
  }
  lateinit var mediaSessionConnector: MediaSessionConnector
  private var isForeground = false
  lateinit var currentPlayer: Player
  private lateinit var dataSourceFactory: DataSource.Factory
  private lateinit var mediaItemsSource: MediaItemsSource
  private lateinit var packageValidator: PackageValidator
  private lateinit var queueNavigatorFactory: QueueNavigatorFactory
  private lateinit var customActionProviders: List<Any>
  private lateinit var seekConfig: SeekConfig
  private lateinit var notificationManager: NowPlayingNotification
  private lateinit var mediaSession: MediaSessionCompat

  private val playerListener = PlayerEventListener()

  var playbackQueue: List<MediaMetadataCompat> = emptyList()


  /**
   * Reads the player module configuration, creates and activates the MediaSession and sets up
   * the notification, the session connector and the current player.
   */
  override fun onCreate() {
    super.onCreate()
    val context: Context = applicationContext
    val mediaModuleConfig = MediaModuleConfig(context)
    run {
      val playerModule = context.playerModule
      playerModule.applyOptions(context, mediaModuleConfig)
    }
    requireNotNull(mediaModuleConfig.imageLoader) { "imageLoader should not be null. Set it on PlayerModule's applyOptions method using PlayerConfig.Builder.setImageLoader" }
    requireNotNull(mediaModuleConfig.playbackPreparerFactory) { "playbackPreparerFactory should not be null. Set it on PlayerModule's applyOptions method using PlayerConfig.Builder.setPreparerFactory" }
    val userAgent = mediaModuleConfig.userAgent
    require(!(userAgent != null && mediaModuleConfig.dataSourceFactory != null)) { "The user agent and data source factory cannot be set together. Supply a factory with the agent set. See com.google.android.exoplayer2.upstream.DefaultDataSourceFactory" }
    val ctx = mediaModuleConfig.context

    mediaModuleConfig.userAgent = mediaModuleConfig.userAgent ?: run {
      var appName: String?
      // Since context is application context is safe to use it directly
      try {
        val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        appName = packageInfo.versionName
      } catch (ignore: PackageManager.NameNotFoundException) {
        appName = "?"
      }
      val versionName = appName
      val release = Build.VERSION.RELEASE
      "SampleAudio/$versionName (Linux;Android $release) ExoPlayerLib/2.17.1"
    }
    mediaModuleConfig.dataSourceFactory =
      mediaModuleConfig.dataSourceFactory ?: DefaultDataSourceFactory(ctx, mediaModuleConfig.userAgent!!)
    mediaModuleConfig.downloadNotificationHelper =
      mediaModuleConfig.downloadNotificationHelper ?: DefaultDownloadNotificationHelper
    mediaModuleConfig.downloadManager = mediaModuleConfig.downloadManager ?: DefaultDownloadManager
    mediaModuleConfig.mediaItemsSource = mediaModuleConfig.mediaItemsSource ?: MediaItemsSource()
    mediaModuleConfig.packageValidator = mediaModuleConfig.packageValidator ?: PackageValidator(ctx)
    mediaModuleConfig.packageValidator = mediaModuleConfig.packageValidator ?: PackageValidator(ctx)
    mediaModuleConfig.queueNavigatorFactory = mediaModuleConfig.queueNavigatorFactory ?: QueueNavigatorFactory()
    mediaModuleConfig.customActionProviders = mediaModuleConfig.customActionProviders ?: emptyList()
    mediaModuleConfig.seekConfig = mediaModuleConfig.seekConfig ?: SeekConfig()
    val imageLoader = mediaModuleConfig.imageLoader!!
    val downloadNotificationHelper = mediaModuleConfig.downloadNotificationHelper!!
    val downloadManager = mediaModuleConfig.downloadManager!!
    val playbackPreparerFactory = mediaModuleConfig.playbackPreparerFactory!!
    this.dataSourceFactory = mediaModuleConfig.dataSourceFactory!!
    this.mediaItemsSource = mediaModuleConfig.mediaItemsSource!!
    this.packageValidator = mediaModuleConfig.packageValidator!!
    this.queueNavigatorFactory = mediaModuleConfig.queueNavigatorFactory!!
    this.customActionProviders = mediaModuleConfig.customActionProviders!!
    this.seekConfig = mediaModuleConfig.seekConfig!!

    // This pending intent is used to launch UI from notification or for media browsing.
    val sessionActivityIntent: PendingIntent? = packageManager?.getLaunchIntentForPackage(packageName)?.let {
      PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
    }

    // Create a MediaSession.
    mediaSession = MediaSessionCompat(this, "PlayerStreamService", null, null).apply {
      setSessionActivity(sessionActivityIntent)
      isActive = true
    }
    this.sessionToken = mediaSession.sessionToken
    // Notification manager
    val sessionToken = mediaSession.sessionToken
    this.notificationManager = NowPlayingNotification(
      this,
      downloadManager,
      downloadNotificationHelper,
      imageLoader,
      sessionToken,
      ForegroundNotificationListener(),
    )

    val playbackPreparer = playbackPreparerFactory(QueueNavigatorCallback())
    mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
      setEnabledPlaybackActions(
        PlaybackStateCompat.ACTION_PLAY_PAUSE
          or PlaybackStateCompat.ACTION_PLAY
          or PlaybackStateCompat.ACTION_PAUSE
          or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
          or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
          or PlaybackStateCompat.ACTION_STOP
          or PlaybackStateCompat.ACTION_FAST_FORWARD
          or PlaybackStateCompat.ACTION_REWIND
          or PlaybackStateCompat.ACTION_SEEK_TO
          or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
          or PlaybackStateCompat.ACTION_SET_REPEAT_MODE
          or PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE,
      )
      setPlayer(exoPlayer)
      setPlaybackPreparer(playbackPreparer)
      setQueueNavigator(queueNavigatorFactory.create(mediaSession) { playbackQueue })
    }

    // Prefer the cast player when a cast session is already available.
    val currentPlayer: Player = castPlayer?.let { if (it.isCastSessionAvailable) it else null } ?: exoPlayer
    switchPlayer(null, currentPlayer)

    notificationManager.playerNotificationManager.setPlayer(this.currentPlayer)
  }

  override fun onDestroy() {
    notificationManager.playerNotificationManager.setPlayer(null)
    mediaSession.isActive = false
    mediaSession.release()
    exoPlayer.removeListener(playerListener)
    exoPlayer.release()
    castPlayer?.let {
      it.setSessionAvailabilityListener(null)
      it.removeListener(playerListener)
      it.release()
    }
  }

  /**
   * Stops playback when the task is removed.
   */
  override fun onTaskRemoved(rootIntent: Intent) {
    super.onTaskRemoved(rootIntent)
    currentPlayer.stop()
    currentPlayer.clearMediaItems()
  }

  /**
   * Returns the "root" media ID that the client should request to get the list of
   * media items to browse.
   *
   * @param clientPackageName The package name of the application that is requesting access to
   * data.
   * @param clientUid The uid of the application that is requesting access to data.
   * @param rootHints An optional bundle of service-specific arguments; not used.
   * @return The root when the caller is known to the package validator, otherwise null.
   */
  override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
    try {
      val browserRoot = BrowserRoot("/", null)
      return if (packageValidator.isKnownCaller(clientPackageName, clientUid)) browserRoot else null

    } catch (t: Throwable) {
      throw t
    }
  }

  /**
   * Answers a request for the children of the given media ID.
   *
   * @param parentMediaId treated as the parent id for which subsequent children will be returned.
   * @param result control structure for sending the result of the children request.
   */
  override fun onLoadChildren(parentMediaId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
    result.detach()
    mediaItemsSource ?: throw IllegalStateException("mediaItemsSource")
    result.sendResult(mutableListOf())
  }

  /**
   * Prepares the playlist for playback.
   *
   * @param mediaItems list of items to be added for playback
   * @param itemToPlay Where the playlist should start
   * @param playWhenReady whether to should start playback or not
   * @param playbackStartPositionMs where playback should start
   */
  fun preparePlaylist(mediaItems: List<MediaMetadataCompat>, itemToPlay: MediaMetadataCompat, playWhenReady: Boolean, playbackStartPositionMs: Long?) {
    var startIndex = mediaItems.indexOf(itemToPlay).let { if (it == -1) DEFAULT_INDEX else it }
    var startPositionMs = playbackStartPositionMs ?: C.TIME_UNSET

    playbackQueue = mediaItems

    currentPlayer.playWhenReady = playWhenReady
    currentPlayer.stop()

    currentPlayer.clearMediaItems()

    if (currentPlayer == exoPlayer) {
      val concatenatingMediaSource = ConcatenatingMediaSource()
      mediaItems.forEach {
        val source = MediaItem.Builder()
          .setUri(Uri.parse(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
          .build()

        concatenatingMediaSource.addMediaSource(
          ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(source),
        )
      }
      exoPlayer.setMediaSource(concatenatingMediaSource)
      exoPlayer.prepare()
      exoPlayer.seekTo(startIndex, startPositionMs)
    } else if (currentPlayer == castPlayer) {
      val mediaQueueItems = mediaItems.map {
        val mediaMetadata = MediaMetadata.Builder().apply {
          setTitle(it.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
          setAlbumTitle(it.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
          it.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)?.let { displayIconUri -> setArtworkUri(Uri.parse(displayIconUri)) }
          it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)?.let { albumArtUri -> setArtworkUri(Uri.parse(albumArtUri)) }
        }.build()
        val mediaItem = MediaItem.Builder().apply {
          setUri(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
          setMimeType(MimeTypes.AUDIO_MPEG)
          // The duration travels to the cast receiver as the item's tag.
          setTag(it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
          setMediaMetadata(mediaMetadata)
        }.build()

        mediaItem
      }
      castPlayer!!.setRepeatMode(Player.REPEAT_MODE_OFF)
      castPlayer!!.setMediaItems(mediaQueueItems, startIndex, startPositionMs)
    }
  }

  /**
   * Switches playback from the previous player to the new one. When there is something in the
   * playback queue and the previous player was active, the queue is prepared again on the new
   * player at the previous position.
   *
   * @param previousPlayer the player being used before this method is called. Could be a cast or
   * local or null.
   * @param newPlayer the new player to be used
   */
  fun switchPlayer(previousPlayer: Player?, newPlayer: Player) {
    if (previousPlayer == newPlayer) {
      return
    }
    currentPlayer = newPlayer
    if (previousPlayer != null) {
      val playbackState = previousPlayer.playbackState
      if (playbackQueue.isEmpty()) {
        // We are joining a playback session. Loading the session from the new player is
        // not supported, so we stop playback.
        currentPlayer.stop()
        currentPlayer.clearMediaItems()
      } else if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
        preparePlaylist(
          playbackQueue,
          playbackQueue[previousPlayer.currentMediaItemIndex],
          previousPlayer.playWhenReady,
          previousPlayer.currentPosition,
        )
      }
    }
    mediaSessionConnector.setPlayer(newPlayer)
    previousPlayer?.stop()
    previousPlayer?.clearMediaItems()
  }

  internal inner class ForegroundNotificationListener : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
      if (ongoing && !isForeground) {
        val context = applicationContext
        val intent = Intent(applicationContext, PlayerStreamService::class.java)
        ContextCompat.startForegroundService(context, intent)
        startForeground(notificationId, notification)
        isForeground = true
      }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
      stopForeground(true)
      isForeground = false
      stopSelf()
    }
  }

  /**
   * Receives the items chosen by the playback preparer and starts them on the current player.
   */
  internal inner class QueueNavigatorCallback : ResultCallback {
    override fun onResults(mediaItems: List<MediaMetadataCompat>, itemToPlay: MediaMetadataCompat, playWhenReady: Boolean, playbackStartPositionMs: Long?) {
      val wrappedMediaItems =
        mediaItems.map {
          // Copy the metadata into the description extras.
          it.description.extras?.putAll(it.bundle)
          it
        }

      itemToPlay.description.extras?.putAll(itemToPlay.bundle)

      preparePlaylist(wrappedMediaItems, itemToPlay, playWhenReady, playbackStartPositionMs)
    }

    override fun onError(error: IllegalArgumentException) {
      showError(this@PlayerStreamService, error.toString())
    }
  }

  /**
   * Class that listens for changes in the media state.
   */
  internal inner class PlayerEventListener : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
        notificationManager.playerNotificationManager.setPlayer(currentPlayer)
        if (playbackState == Player.STATE_READY && !playWhenReady) {
          // Paused: leave the foreground state so the notification can be dismissed.
          stopForeground(false)
          isForeground = false
        }
      } else {
        notificationManager.playerNotificationManager.setPlayer(null)
      }
    }

    override fun onPlayerError(error: PlaybackException) {
      val errorMessage =
        when ((error as? ExoPlaybackException)?.type) {
          ExoPlaybackException.TYPE_SOURCE -> "MEDIA NOT FOUND. TYPE_SOURCE: " + (error as ExoPlaybackException).sourceException.message
          ExoPlaybackException.TYPE_RENDERER -> "TYPE_RENDERER: " + (error as ExoPlaybackException).rendererException.message
          ExoPlaybackException.TYPE_REMOTE -> "TYPE_REMOTE: " + error.message
          ExoPlaybackException.TYPE_UNEXPECTED -> "TYPE_UNEXPECTED: " + (error as ExoPlaybackException).unexpectedException.message
          else -> "GENERIC ERROR"
        }
      showError(this@PlayerStreamService, errorMessage)
    }
  }

  /**
   * Switches the current player between the local ExoPlayer and the CastPlayer when the cast
   * session becomes available or unavailable.
   */
  internal inner class CastSessionListener : SessionAvailabilityListener {
    override fun onCastSessionAvailable() {
      switchPlayer(currentPlayer, castPlayer!!)
    }

    override fun onCastSessionUnavailable() {
      switchPlayer(currentPlayer, exoPlayer)
    }
  }

  companion object {
    private const val DEFAULT_INDEX = 0
    fun showError(service: PlayerStreamService, message: String) {
      Toast.makeText(service.applicationContext, message, Toast.LENGTH_LONG).show()
      val extras = Bundle()
      extras.putString("PlayerStreamService.Extras.Exception", message)
      service.mediaSession.sendSessionEvent("PlayerStreamService.Error", extras)
    }
  }
}
