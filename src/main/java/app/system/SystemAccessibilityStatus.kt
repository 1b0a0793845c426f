/*
 * Reads AccessibilityManager.isEnabled on every access, so the value is never cached.
 */
package app.system

import android.view.accessibility.AccessibilityManager

class SystemAccessibilityStatus(
    private val accessibilityManager: AccessibilityManager,
) : AccessibilityStatus {
    override val isEnabled: Boolean
        get() = accessibilityManager.isEnabled
}
