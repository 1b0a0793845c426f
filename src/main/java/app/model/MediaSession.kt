/*
 * Records a media session's elapsed milliseconds and whether it completed.
 */
package app.model

data class MediaSession(
    val id: Int,
    val timeElapsedMillis: Long,
    val isCompleted: Boolean
)
