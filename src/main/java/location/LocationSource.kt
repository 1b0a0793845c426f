package location

import android.location.Location

/**
 * Source for getting current location.
 */
interface LocationSource {

  fun getLocation() : Location?
}
