/*
 * Sets a TrackChangeEvent builder's track state to 1, the platform's TRACK_STATE_ON value.
 */
package media;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateHelper {
    public static void setTrackStateEnabled(TrackChangeEvent.Builder trackChangeEventBuilder) {
        trackChangeEventBuilder.setTrackState(1);
    }
}
