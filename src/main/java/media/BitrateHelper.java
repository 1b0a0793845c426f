/*
 * Sets the bitrate on a caller-supplied TrackChangeEvent builder in one static call.
 */
package media;

import android.media.metrics.TrackChangeEvent;

public final class BitrateHelper {

    public static void setBitrate(TrackChangeEvent.Builder trackChangeEventBuilder, int bitrate) {
        trackChangeEventBuilder.setBitrate(bitrate);
    }

}
