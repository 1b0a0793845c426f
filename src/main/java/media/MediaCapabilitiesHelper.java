/*
 * Static helpers that create an empty ApplicationMediaCapabilities builder and set a
 * TrackChangeEvent builder's track state to 0 (TRACK_STATE_OFF).
 */
package media;

import android.media.ApplicationMediaCapabilities;
import android.media.metrics.TrackChangeEvent;

public final class MediaCapabilitiesHelper {
    public static ApplicationMediaCapabilities.Builder newBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static void setTrackStateDisabled(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
