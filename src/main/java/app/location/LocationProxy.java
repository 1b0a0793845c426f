/*
 * Sending-side binder wrapper for the location interface; it forwards binder and descriptor to its
 * superclass.
 */
package app.location;

import android.os.IBinder;

public final class LocationProxy extends e4.a_2 implements LocationInterface {

  public LocationProxy(IBinder iBinder, String str) {
    super(iBinder, str);
  }
}
