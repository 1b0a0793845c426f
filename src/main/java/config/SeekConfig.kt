package config

import com.google.android.exoplayer2.C

/** How far the seek forward and seek back actions of the media notification move. */
class SeekConfig(
    val seekForwardIncrementMs: Long = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS,
    val seekBackIncrementMs: Long = C.DEFAULT_SEEK_BACK_INCREMENT_MS,
)
