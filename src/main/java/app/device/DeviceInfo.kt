package app.device

/**
 * Device, OS, Ad information.
 */
data class DeviceInfo(
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val deviceType: String,
    val advertisingId: String?
)
