/*
 * Suspend transform that builds a whole new AppConfigurationProto from the domain
 * AppConfiguration. Regions, menus, API settings and the cookie wall with its consents are each
 * converted into their own proto messages, and all of them are set on one top-level builder. The
 * proto passed in is not consulted, so each call yields the same result for the same
 * configuration.
 */
package datasource

import mapper.toMenuItemProtos
import model.AppConfiguration
import nl.selsaren.bravazo.data.model.ApiConfigurationProto
import nl.selsaren.bravazo.data.model.AppConfigurationProto
import nl.selsaren.bravazo.data.model.ConsentItemProto
import nl.selsaren.bravazo.data.model.CookieWallConfigurationProto
import nl.selsaren.bravazo.data.model.MenuConfigurationProto
import nl.selsaren.bravazo.data.model.MenuProto
import nl.selsaren.bravazo.data.model.RegionProto
import nl.selsaren.bravazo.data.model.RegionsConfigurationProto

/** Replaces the stored configuration proto with one built from [configuration]. */
class SetAppConfigurationTransform(
    @JvmField val configuration: AppConfiguration,
) : suspend (AppConfigurationProto) -> AppConfigurationProto {

    /**
     * current is never read, so any field of the stored proto that is not set below falls back to
     * its proto default.
     */
    override suspend fun invoke(current: AppConfigurationProto): AppConfigurationProto {
        val builder = AppConfigurationProto.newBuilder()

        // Protobuf string setters reject null, so a missing region URL is stored as an empty
        // string; name and id are passed through unchanged, and region order follows the source
        // list.
        val regions = configuration.regionsConfiguration.regions.map { region ->
            RegionProto.newBuilder()
                .setName(region.name)
                .setId(region.id)
                .setUrl(region.url ?: "")
                .build()
        }
        val regionsConfiguration = RegionsConfigurationProto.newBuilder()
            .addAllRegions(regions)
            .build()
        builder.setRegionsConfiguration(regionsConfiguration)

        // A null menu title becomes an empty string, and item conversion is delegated to
        // toMenuItemProtos.
        val menus = configuration.menuConfiguration.menus.map { menu ->
            val title = menu.title ?: ""
            val menuItems = toMenuItemProtos(menu.items)
            MenuProto.newBuilder()
                .setTitle(title)
                .addAllMenuItems(menuItems)
                .build()
        }
        val menuConfiguration = MenuConfigurationProto.newBuilder()
            .addAllMenus(menus)
            .build()
        builder.setMenuConfiguration(menuConfiguration)

        // Only the API key is defaulted to empty when null; baseUrl is set directly.
        val api = configuration.apiConfiguration
        val apiConfiguration = ApiConfigurationProto.newBuilder()
            .setBaseUrl(api.baseUrl)
            .setApiKey(api.apiKey ?: "")
            .build()
        builder.setApiConfiguration(apiConfiguration)

        // Title, description and button text fall back to empty strings, and consents are added to
        // this same builder before it is built.
        val cookieWall = configuration.cookieWallConfiguration
        val cookieWallBuilder = CookieWallConfigurationProto.newBuilder()
            .setEnabled(cookieWall.enabled)
            .setTitle(cookieWall.title ?: "")
            .setDescription(cookieWall.description ?: "")
            .setButtonText(cookieWall.buttonText ?: "")
        // Consent fields are copied without null defaults, keeping the source order.
        val consents = cookieWall.consents.map { consent ->
            ConsentItemProto.newBuilder()
                .setId(consent.id)
                .setTitle(consent.title)
                .setDescription(consent.description)
                .setRequired(consent.required)
                .build()
        }
        cookieWallBuilder.addAllConsents(consents)
        builder.setCookieWallConfiguration(cookieWallBuilder.build())

        // All four sub-messages are always set, even when their lists are empty.
        return builder.build()
    }
}
