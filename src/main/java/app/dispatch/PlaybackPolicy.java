/*
 * Declares the decisions a player delegates. It asks whether to keep loading or to start playback
 * from the buffered duration and speed, takes an allocator, and is told about lifecycle and track
 * changes.
 */
package app.dispatch;

import trackselection.SelectedTrack;
import upstream.BufferAllocator;

public interface PlaybackPolicy {
    long getBufferDurationUs();

    BufferAllocator getAllocator();

    boolean isBuffering();

    void onPrepared();

    void onReset();

    void onStopped();

    void onTracksSelected(com.google.android.exoplayer2.z_2[] renderers, SelectedTrack[] selections);

    boolean shouldContinueLoading(float speed, long bufferedDurationUs);

    boolean shouldStartPlayback(long bufferedDurationUs, float speed, boolean rebuffering, long targetOffsetUs);
}
