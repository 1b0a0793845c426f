/*
 * Copies the last location from each fused location result into its tracker, which getLocation
 * then returns.
 */
package location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Receives location update callbacks
 */
class LocationUpdateCallback(private val tracker: LocationTracker) :
  LocationCallback() {

  override fun onLocationResult(result: LocationResult) {
    tracker.lastLocation = result.lastLocation
  }
}
