/*
 * Returns the platform API level held by VersionCompat, or 0 when it is null.
 */
package sdk

import platform.version.VersionCompat

internal object VersionInfo {
  fun getApiLevel(): Int = VersionCompat.SdkIntHolder.SDK_INT ?: 0
}
