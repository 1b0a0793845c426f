package deeplink

import download.DownloadManager

internal class DeeplinkHolder(
    val source: DownloadManager
)
