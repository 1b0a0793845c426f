/*
 * Builds the playback notification manager. On API 26 and later it first registers a
 * low-importance channel, then configures a PlayerNotificationManager on that channel with the
 * given description adapter, listener and icon resources, and hides the skip and seek actions.
 */
package app.notification2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.Util

object NotificationManagerFactory {

    fun createPlayerNotificationManager(
        context: Context,
        descriptionAdapter: PlayerNotificationManager.MediaDescriptionAdapter,
        listener: PlayerNotificationManager.NotificationListener
    ): PlayerNotificationManager {

        // Notification channels exist only from API 26. On older versions the builder gets the
        // channel id, but no channel is created.
        if (Util.SDK_INT >= 26) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel name and description come from string resources. Re-creating a channel
            // with an existing id updates it rather than adding another, so repeated calls do not
            // add channels.
            notificationManager.createNotificationChannel(NotificationChannel(NOW_PLAYING_CHANNEL, context.getString(2132017631), NotificationManager.IMPORTANCE_LOW)
                    .apply { description = context.getString(2132017630) })
        }
        return PlayerNotificationManager.Builder(context, NOTIFICATION_ID, NOW_PLAYING_CHANNEL)
            .setMediaDescriptionAdapter(descriptionAdapter)
            .setNotificationListener(listener)
            .setSmallIconResourceId(2131231024)
            .setPlayActionIconResourceId(2131231040)
            .setPauseActionIconResourceId(2131231039)
            .setStopActionIconResourceId(2131231044)
            .setRewindActionIconResourceId(2131231042)
            .setFastForwardActionIconResourceId(2131231037)
            .setPreviousActionIconResourceId(2131231041)
            .setNextActionIconResourceId(2131231038)
            .build()
            .apply {
                // These toggles are applied after build, so next, previous, fast-forward and
                // rewind stay hidden even though icons are set for them above.
                setUseNextAction(false)
                setUsePreviousAction(false)
                setUseFastForwardAction(false)
                setUseRewindAction(false)
            }
    }

    /**
     * The channel creation and the builder must use the same id; both read this constant.
     */
    const val NOW_PLAYING_CHANNEL = "nl.selsaren.player.NOW_PLAYING"
    const val NOTIFICATION_ID = 4919
}
