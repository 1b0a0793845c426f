/*
 * Reports tablet or phone from the atvp_is_tablet boolean resource, re-read from the context on
 * every access.
 */
package device

import android.content.Context
import app.model.DeviceType
import providers.DeviceTypeSource

class DeviceTypeProvider(private val context: Context) : DeviceTypeSource {

  override val deviceType get() =
    if (context.resources.getBoolean(R.bool.atvp_is_tablet)) {
      DeviceType.Tablet
    } else {
      DeviceType.Phone
    }
}
