/*
 * Newsletter with its display data and whether the user is subscribed.
 */
package app.model

data class Newsletter(
    val id: Int,
    val name: String,
    val display: Display,
    val isSubscribed: Boolean
)
