/*
 * Sending-side binder wrapper for the location service interface; it passes binder and descriptor
 * to its superclass.
 */
package app.location;

import android.os.IBinder;

public final class LocationServiceProxy extends e4.a_2 implements LocationServiceInterface {

  public LocationServiceProxy(IBinder iBinder, String str) {
    super(iBinder, str);
  }
}
