package app.model

/** The kind of device the app runs on (see device.DeviceTypeProvider). */
enum class DeviceType {
    Phone,
    Tablet
}
