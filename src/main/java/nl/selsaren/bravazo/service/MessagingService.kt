/*
 * Handles incoming push messages. It checks each message for an id and content, then turns it into
 * a PushPayload. A valid payload is shown at once with no icon. If it names an image, Coil loads
 * that image and the notification is shown again with the loaded bitmap, or the tinted placeholder
 * at start and on error. imageMessageId and the loader's disposable are shared between calls, so a
 * repeat message with the same id cancels the earlier load. Failed payloads are only logged.
 */
package nl.selsaren.bravazo.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.messaging.RemoteMessage
import app.theme.tint
import javax.inject.Inject
import timber.log.Timber
import app.model.PushPayload
import nl.selsaren.bravazo.R
import nl.selsaren.bravazo.core.exceptions.PayloadProcessorException
import app.notification.NotificationController
import app.notification.NotificationSender as NotificationImageLoader
import app.notification.NotificationSource
import payload.PayloadProcessor
import payload.RemoteMessagePayloadProcessor
import push.BaseMessagingService

class MessagingService : BaseMessagingService() {

    @Inject
    lateinit var pushPayloadProcessor: PayloadProcessor<RemoteMessage>

    @Inject
    lateinit var notificationManager: NotificationController

    @Inject
    lateinit var imageLoader: NotificationSource

    /**
     * Id of the message whose image request was enqueued last.
     */
    private var imageMessageId: String? = null

    override fun onMessageReceived(message: RemoteMessage) {
        // The cast runs outside runCatching, so a different processor implementation would throw
        // here rather than be logged.
        val processor = pushPayloadProcessor as RemoteMessagePayloadProcessor
        val messageId = message.messageId
        // Without data, or without a title in both the notification and the data, there is nothing to show
        val isEmptyPayload = message.data.isEmpty() ||
            (message.notification?.title.isNullOrBlank() && message.data["title"].isNullOrBlank())
        // The checks run in order, so a message with a blank id and empty data reports MissingId.
        // Exceptions from process become failures.
        val result: Result<PushPayload> = when {
            messageId.isNullOrBlank() -> Result.failure(PayloadProcessorException.MissingId)
            isEmptyPayload -> Result.failure(PayloadProcessorException.EmptyPayload)
            else -> runCatching { processor.process(messageId, message) }
        }
        result
            .onSuccess { payload ->
                showNotification(payload, null)
                val imageUrl = payload.notificationImage
                if (!imageUrl.isNullOrBlank()) {
                    val uri = Uri.parse(imageUrl)
                    val loader = imageLoader as NotificationImageLoader
                    val onBitmapLoaded: (Bitmap?) -> Unit = { bitmap -> showNotification(payload, bitmap) }
                    val context = loader.context
                    val coilImageLoader = Coil.imageLoader(context)
                    // One callback for start, error and success, so the notification is redrawn with whatever image is available
                    val callback: (Drawable?) -> Unit = { drawable -> onBitmapLoaded(drawable?.toBitmap()) }
                    // The same placeholder is used for start and error, so those callbacks redraw
                    // with it.
                    val placeholder = tint(context, R.drawable.placeholder_teaser_wide, android.R.attr.textColor)
                    val request = ImageRequest.Builder(context)
                        .data(uri)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .target(onStart = callback, onError = callback, onSuccess = callback)
                        .build()
                    // Only a request for the same message id is cancelled. A load for a different
                    // message keeps running, but its disposable is overwritten.
                    if (imageMessageId == messageId) loader.disposable?.dispose()
                    imageMessageId = messageId
                    loader.disposable = coilImageLoader.enqueue(request)
                }
            }
            .onFailure { exception ->
                Timber.e(exception, "Unhandled push message: ${message.messageId}")
            }
    }

    /**
     * The token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        Timber.d("Token refresh")
    }

    /**
     * Only SecurityException is caught and logged. Other exceptions pass out of onMessageReceived,
     * because onSuccess does not catch them.
     */
    fun showNotification(payload: PushPayload, icon: Bitmap?) {
        try {
            notificationManager.showNotification(payload, icon)
        } catch (sEx: SecurityException) {
            Timber.e(sEx)
        }
    }

    internal companion object {
        const val INITIAL_INDEX = 0
    }
}
