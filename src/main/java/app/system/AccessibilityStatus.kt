package app.system

/**
 * Exposes whether accessibility is currently enabled on the device.
 */
interface AccessibilityStatus {
    val isEnabled: Boolean
}
