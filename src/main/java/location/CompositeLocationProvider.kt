package location

import android.content.Context
import android.location.Location

class CompositeLocationProvider(context : Context) : LocationSource {

  private val locationSource = LocationTracker(context)
  private val deviceInfo = DeviceInfo(context)

  override fun getLocation(): Location? {
    return locationSource.getLocation()
  }
}
