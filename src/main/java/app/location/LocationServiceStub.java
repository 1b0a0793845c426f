/*
 * Receiving-side base for the location service interface, built with a null descriptor. Its q0
 * throws for every transaction code without reading the parcel.
 */
package app.location;

import android.os.Parcel;

/** Receiving side of {@link LocationServiceInterface}. */
public class LocationServiceStub extends e4.p_2 implements LocationServiceInterface {

  public static final int TRANSACTION_CODE;

  static {
    TRANSACTION_CODE = 0;
  }

  @Override
  public final boolean q0(int code, Parcel parcel) {
    throw null;
  }

  protected LocationServiceStub() {
    super(null);
  }
}
