package app.grid

/** The playback state of a podcast episode as the UI shows it. */
enum class PlaybackState {
    NONE,
    LOADING,
    PLAYING,
    READY,
    STOPPED
}
