package app.di2

import android.view.accessibility.AccessibilityManager

import app.system.AccessibilityStatus
import app.system.SystemAccessibilityStatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that wraps the scope's AccessibilityManager in a SystemAccessibilityStatus,
 * which consumers receive only as AccessibilityStatus.
 */
object AccessibilityProvider : (Scope, ParametersHolder) -> AccessibilityStatus {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    SystemAccessibilityStatus(scope.get<AccessibilityManager>())
}
