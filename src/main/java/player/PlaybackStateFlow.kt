/*
 * Maps each media session playback state from the wrapper's state flow to the simpler
 * PlaybackState, reading the source again on every collection.
 */
package player

import android.support.v4.media.session.PlaybackStateCompat
import app.grid.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PlaybackStateFlow(source: MutableStateFlow<PlaybackStateCompat>) : Flow<PlaybackState> {
    val source: Flow<PlaybackStateCompat> = source

    override suspend fun collect(collector: FlowCollector<PlaybackState>) =
        source.collect {
            // Map the media session state to the state shown by the player UI
            collector.emit(
                when (it.state) {
                    PlaybackStateCompat.STATE_BUFFERING -> PlaybackState.LOADING
                    PlaybackStateCompat.STATE_PLAYING -> PlaybackState.PLAYING
                    PlaybackStateCompat.STATE_STOPPED -> PlaybackState.STOPPED
                    // Paused counts as READY, and every state not listed here becomes NONE.
                    PlaybackStateCompat.STATE_PAUSED -> PlaybackState.READY
                    else -> PlaybackState.NONE
                }
            )
        }
}
