// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast), which no registry serves here:
// told when a cast session starts or ends.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
