package providers

import app.model.DeviceType

/** Tells whether the app runs on a phone or a tablet. */
interface DeviceTypeSource {
    val deviceType: DeviceType
}
