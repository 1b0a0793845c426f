/*
 * Holds a stored issue's fields and converts them to the domain Issue.
 */
package issue

import app.reader.model.Issue
import java.util.Date

data class IssueEntity(
        @JvmField val id: String,
        @JvmField val thumbnailUrl: String,
        @JvmField val publicationDate: Date,
        @JvmField val downloadedDate: Date?,
        @JvmField val isZipFileDownloaded: Boolean,
        @JvmField val unzipAttemptCount: Int,
        @JvmField val packageDirectory: String?,
        @JvmField val lastPageSeen: Int
) {
    /**
     * Arguments are passed by position. Because id and thumbnailUrl are both String, swapping
     * their order here or in Issue would still compile but would mix up the values.
     */
    fun toDomain() = Issue(
        id, thumbnailUrl, publicationDate, downloadedDate, isZipFileDownloaded, unzipAttemptCount, packageDirectory, lastPageSeen
    )
}
