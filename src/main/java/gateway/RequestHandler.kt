/*
 * Suspends to handle an app configuration and also supplies a configuration mapping flow.
 */
package gateway

import app.config.AppConfigurationMappingFlow
import app.model.AppConfiguration

interface RequestHandler {

  suspend fun handle(configuration: AppConfiguration)

  fun getSettings(): AppConfigurationMappingFlow
}
