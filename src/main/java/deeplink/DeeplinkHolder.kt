/*
 * Holds a reference to a DownloadManager under the name source.
 */
package deeplink

import app.newspaper.di.DownloadManager

internal class DeeplinkHolder(
    val source: DownloadManager
)
