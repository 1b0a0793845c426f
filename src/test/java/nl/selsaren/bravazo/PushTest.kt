/*
 * Calls MessagingService.onMessageReceived directly with a built RemoteMessage, so no messaging
 * backend is involved, and reads the notifications from the NotificationManager shadow. receive()
 * builds a new service through create() for each message. The first test follows a notification's
 * content intent into MainActivity. The second checks which messages are dropped, and that
 * repeating an id replaces a notification instead of adding a second one.
 */
package nl.selsaren.bravazo

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import nl.selsaren.bravazo.service.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push notifications: a message that the messaging service receives is posted as a notification that opens its link. */
@RunWith(AppTestRunner::class)
class PushTest {

    /**
     * A getter, so the manager is fetched from the application on each use.
     */
    private val notifications get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    /**
     * A null id leaves the message id unset, which is how a message without an id is sent.
     */
    private fun receive(id: String?, vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("app@fcm.example").setData(data.toMap())
        if (id != null) message.setMessageId(id)
        // Each message goes to a new service instance, created through its create() lifecycle
        // call, and settle() lets the posting finish.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(message.build())
        settle()
    }

    @Test
    fun aPushMessageIsNotifiedAndItsNotificationOpensTheLink() {
        // A reader who has passed the start (the onboarding, then logging in on the authentication screen).
        installAndLogIn()

        receive(
            "push-1", "title" to "Nieuwe aflevering", "body" to "De brug is open",
            "url" to "news.example://article?articleId=7",
        )

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Nieuwe aflevering", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("De brug is open", notification.extras.getString(Notification.EXTRA_TEXT))
        // Its channel is one the app created at its start.
        assertNotNull(notifications.getNotificationChannel(notification.channelId))

        // Tapping it opens the app at the link: article 7 is a podcast episode.
        val activity = launchMainActivity(shadowOf(notification.contentIntent).savedIntent).get()
        settle()
        // One more second on the clock before the destination is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        assertEquals(R.id.podcastEpisodeFragment, activity.getNavController().currentDestination?.id)
        assertEquals("De brug is open: wat verandert er voor de stad?", activity.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun messagesWithoutAnIdOrATitleAreNotNotifiedAndAnIdIsNotifiedOnce() {
        // Three messages that are all dropped: one has no id, one has no data at all, and one has
        // a body but no title.
        receive(null, "title" to "Zonder id")
        receive("push-2")
        receive("push-3", "body" to "Zonder titel")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        receive("push-4", "title" to "Eerste")
        // A second message with id push-4 replaces the first, so "Eerste" is missing from the
        // result. The titles are sorted because the order of the posted notifications is not
        // asserted.
        receive("push-4", "title" to "Bijgewerkt")
        receive("push-5", "title" to "Tweede")
        assertEquals(
            listOf("Bijgewerkt", "Tweede"),
            shadowOf(notifications).allNotifications.mapNotNull { it.extras.getString(Notification.EXTRA_TITLE) }.sorted(),
        )
    }
}
