package issue

import java.util.Date

/**
 * downloadedDate and packageDirectory may be null; every other field is always set.
 */
data class IssueEntity(
        val id: String,
        val thumbnailUrl: String,
        val publicationDate: Date,
        val downloadedDate: Date?,
        val isZipFileDownloaded: Boolean,
        val unzipAttemptCount: Int,
        val packageDirectory: String?,
        val lastPageSeen: Int
)
