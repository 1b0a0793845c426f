/*
 * Builds the single static location API once, at class initialization, from the name
 * LocationServices.API, a LocationClientFactory and a freshly created client key.
 */
package app.location;

/** Holds the location API definition. */
public final class LocationServices {

  /** The location services API. */
  public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> API;

  static {
    com.google.android.gms.common.api.a_2.f_2 clientKey =
            new com.google.android.gms.common.api.a_2.f_2<>();

    var mFactory =
            new LocationClientFactory();

    API = new com.google.android.gms.common.api.a_2<>("LocationServices.API", mFactory, clientKey);
  }
}
