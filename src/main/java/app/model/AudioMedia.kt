/*
 * Describes one audio track, with its duration in milliseconds and an optional thumbnail, date and
 * URL.
 */
package app.model

import java.util.Date

data class AudioMedia(
    val id: Int,
    val trackName: String,
    val trackListName: String,
    val thumbnailMedia: String?,
    val publicationDate: Date?,
    val durationMillis: Long,
    val audioUrl: String?,
    val source: String
)
