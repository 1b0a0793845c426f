package notification

/** The player's default download manager: the player keeps no downloads. */
object DefaultDownloadManager
