/*
 * Builds a cache key from a file's path, optionally adding its last-modified time so that edits
 * change the key.
 */
package app.keys

import app.request.RequestOptions
import java.io.File

internal class FileKeyer(
    private val includeTimestamp: Boolean
) : Keyer<File> {

    override fun key(data: File, options: RequestOptions) = if (includeTimestamp) {
        "${data.path}:${data.lastModified()}"
    } else {
        data.path
    }
}
