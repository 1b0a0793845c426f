/*
 * Receiving-side base for the location interface with a null descriptor. q0 returns false for
 * every code except 1. For code 1, it reads a Location from the parcel, then locks on this
 * instance cast to e4.m_2 and throws.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

/** Receiving side of {@link LocationInterface}; code 1 carries a location. */
public abstract class LocationStub extends e4.p_2 implements LocationInterface {

  public static final int TRANSACTION_CODE;

  static {
    TRANSACTION_CODE = 0;
  }

  @Override
  public final boolean q0(int code, Parcel parcel) {
    if (code != 1) {
      return false;
    }
    Location location = e4.u_2.a(parcel, Location.CREATOR);
    synchronized ((e4.m_2) this) {
      throw null;
    }
  }

  protected LocationStub() {
    super(null);
  }
}
