/*
 * Newspaper issue with thumbnail and date; image dimensions may be null.
 */
package app.model

import java.util.Date

data class Newspaper(
    val id: String,
    val thumbnailUrl: String,
    val publicationDate: Date,
    val imageWidth: Int?,
    val imageHeight: Int?
)
