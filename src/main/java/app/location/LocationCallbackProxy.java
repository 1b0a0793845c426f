/*
 * Sending-side binder wrapper for the location callback interface; it only passes its binder and
 * descriptor to the superclass.
 */
package app.location;

import android.os.IBinder;

public final class LocationCallbackProxy extends e4.a_2 implements LocationCallbackInterface {

  public LocationCallbackProxy(IBinder iBinder, String str) {
    super(iBinder, str);
  }
}
