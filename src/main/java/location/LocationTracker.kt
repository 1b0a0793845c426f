/*
 * Keeps the latest device location from the fused location provider for callers that poll it.
 * Creating a tracker registers it for activity lifecycle callbacks on the application. Each
 * activity resume rechecks location permission, and the first resume with permission starts
 * updates on the main looper. LocationUpdateCallback writes each result into lastLocation, which
 * getLocation returns.
 */
package location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat.checkSelfPermission
import app.lifecycle.ActivityLifecycleAdapter
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

@SuppressLint("MissingPermission")
class LocationTracker(
  private val context: Context
) : ActivityLifecycleAdapter(), LocationSource {

  /**
   * Stays null when creation throws GooglePlayServicesNotAvailableException, and the safe call
   * then skips requesting updates.
   */
  private val client: FusedLocationProviderClient? by lazy {
    try {
      LocationServices.getFusedLocationProviderClient(context)
    } catch (e: GooglePlayServicesNotAvailableException) {
      null
    }
  }

  var lastLocation : Location? = null

  private var hasPermission = false
  private var updatesRequested = false

  init {
    (context.applicationContext as Application)
      .registerActivityLifecycleCallbacks(this)
  }

  override fun getLocation() : Location? {
    return lastLocation
  }

  override fun onActivityResumed(activity: Activity) {
    val permissions = listOf(
      ACCESS_COARSE_LOCATION,
      ACCESS_FINE_LOCATION
    )
    // Either a coarse or a fine grant is enough, and the result is refreshed on every resume.
    hasPermission = permissions.any { permission ->
      checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    if (hasPermission && !updatesRequested) {
      val request = LocationRequest().setWaitForAccurateLocation(true)

      val callback = LocationUpdateCallback(this)

      if (hasPermission()) {
        client?.requestLocationUpdates(request, callback, Looper.getMainLooper())
      }

      // Set even when client is null, so updates are requested at most once per tracker.
      updatesRequested = true
    }
  }

  private fun hasPermission(): Boolean {
    return hasPermission
  }
}
