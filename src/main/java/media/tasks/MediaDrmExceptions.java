package media.tasks;

import platform.ByteUtil;

import android.media.MediaDrm;

/** Utility class for handling {@link MediaDrm} related exceptions. */
public final class MediaDrmExceptions {
  /**
   * Returns whether {@code throwable} is of type {@code android.media.MediaDrm.MediaDrmStateException}.
   */
  public static boolean isMediaDrmStateException(Throwable throwable) {
    // Null input returns false, since instanceof never matches null.
    return throwable instanceof MediaDrm.MediaDrmStateException;
  }

  /**
   * Returns the error code for the {@code MediaDrmStateException}, read from the last
   * {@code _}-separated part of its diagnostic info and negated when preceded by {@code neg}.
   *
   * @param exception The exception. Must not be null.
   */
  public static int getDiagnosticCode(Throwable exception) {
    // The cast throws ClassCastException unless isMediaDrmStateException returned true.
    String diagnosticInfo = ((MediaDrm.MediaDrmStateException) exception).getDiagnosticInfo();
    int sdkInt = ByteUtil.SDK_INT;
    int code = 0;
    if (diagnosticInfo != null) {
      // Limit -1 keeps trailing empty parts, so "x_" gives a last part of "" and a code of 0. For
      // example, "a_neg_2" gives -2, while "neg_2" gives 2 because it has only two parts.
      String[] parts = diagnosticInfo.split("_", -1);
      int length = parts.length;
      if (length >= 2) {
        String last = parts[length - 1];
        boolean negative = length >= 3 && "neg".equals(parts[length - 2]);
        try {
          code = Integer.parseInt(last);
          if (negative) {
            code = -code;
          }
        } catch (NumberFormatException e) {
          // Not numeric; the code stays 0.
        }
      }
    }
    // The parsed value, or 0 when it is missing or not numeric, is mapped through drmErrorCode.
    return ByteUtil.drmErrorCode(code);
  }
}
