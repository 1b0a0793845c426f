package nl.selsaren.bravazo.player.ui

/** What the mini player's buttons ask for. */
enum class BaseCommands {
    /** Open the full player. */
    ShowPlayer,

    /** Switch between audio and video; the player plays audio only, so the full player opens. */
    ToggleVideo,

    /** Play or pause. */
    MiniTogglePlay,
}
