/*
 * Tracks one download, by id, through the downloading, completed, failed and canceled states. Each
 * state prints a short summary line.
 */
package app.reader.model

import androidx.annotation.StringRes
import java.util.UUID

sealed class DownloadState(open val id: String) {
    data class Downloading(
        override val id: String,
        val workId: UUID,
        val allowMetered: Boolean,
        val percent: Int,
    ) : DownloadState(id)

    data class Completed(override val id: String) : DownloadState(id)

    /**
     * errorId, when set, is an Android string resource id; the exception is optional and defaults
     * to null.
     */
    data class Failed(
        override val id: String,
        @StringRes val errorId: Int?,
        val exception: Exception? = null,
    ) : DownloadState(id)

    data class Canceled(override val id: String) : DownloadState(id)

    /**
     * Because this is final, the data subclasses keep this summary instead of generating their
     * own. For example, Downloading with id a1 at 40 percent prints "Downloading a1 40%", and
     * Failed prints no error details.
     */
    final override fun toString(): String {
        val action =
            when (this) {
                is Downloading -> "Downloading $id $percent%"
                is Completed -> "Download $id completed"
                is Canceled -> "Download $id canceled"
                is Failed -> "Download $id failed"
            }
        return action
    }
}
