package location

import android.content.Context
import android.os.Build
import tasks.IndexedRunnable

/**
 * Creates snapshot based on the current values of the application
 */
class DeviceInfo(private val context: Context) {

  private val platform = "android"
  private val osVersion = Build.VERSION.RELEASE
  private val sdkVersion = "1.5.1"
  private val deviceType = context.resources.getString(R.string.device_type)

  var tag : String? = null

  init {
    Thread(IndexedRunnable(5, this)).start()
  }
}
