package app.location;

import com.google.android.gms.location.LocationResult;

/** Receives location results; the default implementation ignores them. */
public abstract class LocationCallback {

  public void onLocationResult(LocationResult locationResult) {}
}
