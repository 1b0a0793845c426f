/*
 * Banner message with optional button; only the id cannot be null.
 */
package app.model

data class NotificationBanner(
    val id: String,
    val message: String?,
    val buttonText: String?,
    val buttonUrl: String?
)
