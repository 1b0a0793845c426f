package sdk

import platform.ApiLevel

internal object VersionInfo {
  fun getApiLevel(): Int = ApiLevel.current()
}
