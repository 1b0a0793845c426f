package app.model

/** The playback progress of one media item: the stored [MediaSession]. */
typealias MediaProgress = MediaSession
