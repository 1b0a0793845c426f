/*
 * Builds an h_2 for the requested UUID. If that constructor throws any exception, it logs the UUID
 * and returns a new e_2 instead, so a always returns an instance.
 */
package media.tasks;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.UUID;

/** Provides FrameworkMediaDrm instances, with a fallback instance when creation fails. */
public final class FrameworkMediaDrmFactory implements com.google.android.exoplayer2.drm.g_2.c_2 {

  public static String concat(String first, String second) {
    return first + second;
  }

  @Override
  public com.google.android.exoplayer2.drm.g_2 a(UUID uuid) {
    try {
      return new com.google.android.exoplayer2.drm.h_2(uuid);
    } catch (UnsupportedSchemeException e) {
      new UnsupportedDrmException(e);
    } catch (Exception e) {
      new UnsupportedDrmException(e);
    }
    // Reached only when construction failed, since the successful path already returned.
    Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
    return new com.google.android.exoplayer2.drm.e_2();
  }
}
