/*
 * Holds the fields of one push notification. Every field defaults to null, so a payload can be
 * built from whichever keys are present.
 */
package app.model

data class PushPayload(
    val notificationId: String? = null,
    val articleId: String? = null,
    val category: String? = null,
    val notificationChannelId: String? = null,
    val notificationTitle: String? = null,
    val notificationBody: String? = null,
    val notificationImage: String? = null,
    val notificationUrl: String? = null
)
