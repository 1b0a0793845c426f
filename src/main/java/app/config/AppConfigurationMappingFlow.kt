/*
 * Converts a stream of stored proto configurations into domain AppConfiguration values one at a
 * time, without buffering. Collecting this flow collects the upstream through a MappingCollector
 * wrapper. Each proto the upstream emits is translated field by field and handed to the caller's
 * collector in the same coroutine. The conversion mirrors the one the remote data source performs
 * on the network DTO.
 */
package app.config

import app.advertisement.MenuItemMapper
import app.model.ApiConfiguration
import app.model.AppConfiguration
import app.model.Consent
import app.model.CookieWallConfiguration
import app.model.Menu
import app.model.MenuConfiguration
import app.model.Region
import app.model.RegionsConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.bravazo.data.model.AppConfigurationProto

/**
 * Flow that maps each stored [AppConfigurationProto] to an [AppConfiguration].
 */
class AppConfigurationMappingFlow(
    private val upstream: Flow<AppConfigurationProto>
) : Flow<AppConfiguration> {

    override suspend fun collect(collector: FlowCollector<AppConfiguration>) {
        // Nothing runs until this is collected, and each call to collect starts its own collection
        // of the upstream.
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
        private val collector: FlowCollector<AppConfiguration>,
    ) : FlowCollector<AppConfigurationProto> {

        override suspend fun emit(value: AppConfigurationProto) {
            // An empty websiteUrl becomes null, so "" maps to null while any other text is kept as
            // is.
            val regionsConfig = value.regionsConfiguration.regionsList.map { region ->
                Region(
                    name = region.name,
                    header = region.header,
                    websiteUrl = region.websiteUrl.ifEmpty { null }
                )
            }

            // Menu items go through the proto variant of MenuItemMapper, and list order is kept.
            val menuConfig = value.menuConfiguration.menusList.map { menu ->
                Menu(
                    name = menu.name,
                    menuItems = menu.menuItemsList.map { item -> with(MenuItemMapper) { item.protoToMenuItem() } }
                )
            }

            val apiConfig = value.apiConfiguration.run {
                ApiConfiguration(
                    articleRenderBaseUrl = articleRenderBaseUrl,
                    websiteUrl = websiteUrl.ifEmpty { null }
                )
            }

            // Consents are copied one for one, keeping their order.
            val cookieWallConfig = value.cookieWallConfiguration.run {
                CookieWallConfiguration(
                    isEnabled = isEnabled,
                    title = title,
                    text = text,
                    version = version,
                    consents = consentsList.map { consent ->
                        Consent(
                            title = consent.title,
                            text = consent.text,
                            value = consent.value,
                            isOptional = consent.isOptional
                        )
                    }
                )
            }

            val result = AppConfiguration(
                regionsConfiguration = RegionsConfiguration(regionsConfig),
                menuConfiguration = MenuConfiguration(menuConfig),
                apiConfiguration = apiConfig,
                cookieWallConfiguration = cookieWallConfig
            )

            // Emits in the collector's coroutine, so a slow downstream also suspends the upstream
            // collection.
            collector.emit(result)
        }
    }
}
