/*
 * Posts push notifications and keeps messaging topic subscriptions in step with the stored
 * preference, the system permission and the selected region. initMessaging must run first: it
 * creates the channels and starts two collectors in the given scope. One collector reacts to the
 * enabled flag paired with the region history. The other reacts to the enabled flag alone. Every
 * path ends in toggleTopicSubscription, which subscribes or unsubscribes one topic and logs any
 * failure instead of throwing.
 */
package app.notification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber
import app.messaging.TopicSubscriber
import app.model.ApplicationDetails
import app.model.PushPayload
import app.model.PushTopicSelectionState
import app.model.Region
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class NotificationManagerImpl(
    private val context: Context,
    internal val notificationManager: NotificationManagerCompat,
    private val scope: CoroutineScope,
    private val notificationBuilder: NotificationFactory,
    private val topicSubscriber: TopicSubscriber,
    private val settings: ApplicationDetails,
    private val repository: AppPreferenceRepository
) : NotificationController {

    /**
     * The system permission is only read when the stored preference emits, so a permission change
     * on its own emits nothing until the preference emits again.
     */
    private val primaryPushState = repository.notificationsEnabled().map { enabled -> enabled && isEnabled() }

    // Keeps the previously selected region next to the current one
    private val combinedState =
        repository.selectedRegion().scan(PushTopicSelectionState(null, null)) { state, region ->
            PushTopicSelectionState(region, state.currentTopicSelection)
        }

    override suspend fun refreshNotifications(isLocal: Boolean) {
        // Nothing is toggled here directly; the collectors started in initMessaging react to the
        // repository flow this updates.
        repository.setNotificationsEnabled(isLocal)
    }

    override fun getNotificationChannel(): Flow<Boolean> = primaryPushState

    @SuppressLint("InlinedApi")
    override fun showNotification(payload: PushPayload, bitmap: Bitmap?) {
        // The hash becomes the Android notification id, so a payload with an equal notificationId
        // replaces the notification already shown.
        val id = payload.notificationId.hashCode()
        notificationManager.notify(
            id,
            notificationBuilder.createNotification(
                title = payload.notificationTitle.orEmpty(),
                body = payload.notificationBody.orEmpty(),
                notificationId = id,
                channelId = payload.notificationChannelId,
                image = bitmap,
                url = payload.notificationUrl
            ).build()
        )
    }

    @SuppressLint("NewApi")
    override fun initMessaging() {
        // Channels exist only from API 26 on; the check reads settings.sdkInt, not the device
        // constant directly.
        if (settings.sdkInt >= Build.VERSION_CODES.O) {
            val defaultChannel = NotificationChannels.create(
                context.getString(R.string.default_notification_channel_id),
                context.getString(R.string.default_notification_channel_name)
            )
            val testChannel = NotificationChannels.create(
                context.getString(R.string.test_notification_channel_id),
                context.getString(R.string.test_notification_channel_name)
            )
            notificationManager.createNotificationChannel(defaultChannel)
            notificationManager.createNotificationChannel(testChannel)
        }

        // collectLatest cancels a sync still running when a new pair arrives, so only the newest
        // state is carried through to the end.
        scope.launch {
            primaryPushState.combine(combinedState) { onPushEnabled, currentTopic ->
                onPushEnabled to currentTopic
            }.collectLatest {
                syncPushSettings(it.first, it.second)
            }
        }

        // Region-independent topics have their own collector, so a region change does not
        // re-toggle them.
        scope.launch {
            primaryPushState.collectLatest { toggled ->
                togglePrimaryPushTopics(toggled)
            }
        }
    }


    override fun cancelNotifications() {
        notificationManager.cancelAll()
    }

    override fun isEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    suspend fun subscribeToTopic(topic: String): Result<Unit> {
        return topicSubscriber.subscribe(topic)
    }

    suspend fun unsubscribeFromTopic(topic: String): Result<Unit> {
        return topicSubscriber.unsubscribe(topic)
    }

    private suspend fun togglePrimaryPushTopics(isSubscribed: Boolean) {
        toggleTopicSubscription(NEWS, isSubscribed)
        toggleTopicSubscription(NEWSPAPER, isSubscribed)
        // The test topic is subscribed only when both push is enabled and the build is debug, and
        // is unsubscribed otherwise.
        toggleTopicSubscription("test", isSubscribed && settings.debug)
    }

    private suspend fun syncPushSettings(
        isEnabled: Boolean,
        topicSelection: PushTopicSelectionState
    ) {
        val active = topicSelection.currentTopicSelection
        val previous = topicSelection.lastTopicSelection
        val debug = settings.debug

        // For example, a move from region A to B gives active B and previous A: B follows the
        // enabled flag and A is unsubscribed. A repeated region falls through to the second
        // branch.
        when {
            active != null && previous != null && active != previous -> {
                toggleRegionTopicSubscription(active, isEnabled, debug)
                toggleRegionTopicSubscription(previous, false, debug)
            }

            active != null -> {
                toggleRegionTopicSubscription(active, isEnabled, debug)
            }

            previous != null -> {
                toggleRegionTopicSubscription(previous, false, debug)
            }
        }
    }

    suspend fun toggleRegionTopicSubscription(
        region: Region,
        isEnabled: Boolean,
        isDebug: Boolean
    ) {
        val testEnabled = isEnabled && isDebug
        // For a header of x, the four topics are news-x, news-x-test, newspaper-x and
        // newspaper-x-test. The test ones also require debug.
        toggleTopicSubscription("$NEWS-${region.header}", isEnabled)
        toggleTopicSubscription("$NEWS-${region.header}$TEST", testEnabled)
        toggleTopicSubscription("$NEWSPAPER-${region.header}", isEnabled)
        toggleTopicSubscription("$NEWSPAPER-${region.header}$TEST", testEnabled)
    }

    suspend fun toggleTopicSubscription(topic: String, isEnabled: Boolean) {
        val task = if (isEnabled) subscribeToTopic(topic) else unsubscribeFromTopic(topic)
        // A failed call is logged only at debug level, and the caller moves on to its next topic.
        task.exceptionOrNull()?.let { exception ->
            val errorType =
                if (isEnabled) "subscribing to" else "unsubscribing from"
            Timber.d(exception, "An error occurred when $errorType topic: $topic")
        }
    }

    companion object {
        private const val TEST = "-test"
        const val NEWS = "news"
        const val NEWSPAPER = "newspaper"
    }
}
