// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast), which no registry serves here:
// converts between the player's media items and the Cast SDK's queue items.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.MediaQueueItem;

public interface MediaItemConverter {
    MediaQueueItem toMediaQueueItem(MediaItem mediaItem);

    MediaItem toMediaItem(MediaQueueItem mediaQueueItem);
}
