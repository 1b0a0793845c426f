/*
 * Koin definition that gets the platform AccessibilityManager by asking the Context resolved from
 * the scope for its accessibility system service.
 */
package app.di2

import android.content.Context
import android.view.accessibility.AccessibilityManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccessibilityManagerProvider : (Scope, ParametersHolder) -> AccessibilityManager {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    (scope.get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE)
      as AccessibilityManager)
}
