package media.tasks;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

/** Utility class for checking drm exceptions. */
public final class DrmExceptionChecks {

  /**
   * Returns whether {@code throwable} is of type {@code android.media.DeniedByServerException}.
   */
  public static boolean isDeniedByServer(Throwable throwable) {
    // instanceof never matches null, so null input returns false.
    return throwable instanceof DeniedByServerException;
  }

  /**
   * Returns whether {@code throwable} is of type {@code android.media.NotProvisionedException}. */
  public static boolean isNotProvisioned(Throwable throwable) {
    // Null input returns false as well.
    return throwable instanceof NotProvisionedException;
  }
}
