package payload

import app.model.PushPayload
import com.google.firebase.messaging.RemoteMessage

/** Reads a Firebase push message: the notification's title, body and image, else the same keys of its data. */
class RemoteMessagePayloadProcessor : PayloadProcessor<RemoteMessage> {

    override fun process(id: String, message: RemoteMessage): PushPayload {
        val data = message.data
        val notification = message.notification
        return PushPayload(
            notificationId = id,
            articleId = data["articleId"],
            category = data["category"],
            notificationChannelId = notification?.channelId ?: data["channelId"],
            notificationTitle = notification?.title ?: data["title"],
            notificationBody = notification?.body ?: data["body"],
            notificationImage = notification?.imageUrl?.toString() ?: data["image"],
            notificationUrl = data["url"],
        )
    }
}
