/*
 * Describes one issue: its dates, zip and unzip status, package directory and last page seen.
 */
package app.reader.model

import java.util.Date

data class Issue(
    val id: String,
    val thumbnailUrl: String,
    val publicationDate: Date,
    val downloadedDate: Date?,
    val isZipFileDownloaded: Boolean,
    val unzipAttemptCount: Int,
    val packageDirectory: String?,
    val lastPageSeen: Int,
)
