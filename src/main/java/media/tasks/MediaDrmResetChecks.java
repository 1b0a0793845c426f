package media.tasks;

import android.media.MediaDrmResetException;

/** Utility class for checking {@link android.media.MediaDrmResetException}. */
public final class MediaDrmResetChecks {
  /**
   * Returns whether {@code throwable} is of type {@code android.media.MediaDrmResetException}.
   */
  public static boolean isMediaDrmResetException(Throwable throwable) {
    // Null input returns false, since instanceof never matches null.
    return throwable instanceof MediaDrmResetException;
  }
}
