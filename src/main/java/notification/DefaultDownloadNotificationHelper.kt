package notification

/** The player's default download notification helper: there are no download notifications. */
object DefaultDownloadNotificationHelper
