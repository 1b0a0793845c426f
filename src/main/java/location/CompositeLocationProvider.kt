/*
 * Delegates location lookups to a LocationTracker it creates, returning that tracker's last cached
 * location or null.
 */
package location

import android.content.Context
import android.location.Location

class CompositeLocationProvider(context : Context) : LocationSource {

  private val locationSource = LocationTracker(context)

  override fun getLocation(): Location? {
    return locationSource.getLocation()
  }
}
