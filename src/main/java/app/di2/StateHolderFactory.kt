package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a new StateHolder on each invocation. StateModule registers it as a single.
 */
object StateHolderFactory : (Scope, ParametersHolder) -> StateHolder {
  override fun invoke(scope: Scope, params: ParametersHolder) = StateHolder()
}
