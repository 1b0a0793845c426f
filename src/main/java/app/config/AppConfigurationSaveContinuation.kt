/*
 * Builds the next stored app configuration proto from the domain configuration alone. Regions,
 * menus and cookie-wall consents are mapped item by item in list order, then assembled with the
 * API settings into one proto.
 */
package app.config

import app.advertisement.MenuItemMapper.toProtoList
import app.model.AppConfiguration
import nl.selsaren.bravazo.data.model.ApiConfigurationProto
import nl.selsaren.bravazo.data.model.AppConfigurationProto
import nl.selsaren.bravazo.data.model.ConsentItemProto
import nl.selsaren.bravazo.data.model.CookieWallConfigurationProto
import nl.selsaren.bravazo.data.model.MenuConfigurationProto
import nl.selsaren.bravazo.data.model.MenuProto
import nl.selsaren.bravazo.data.model.RegionProto
import nl.selsaren.bravazo.data.model.RegionsConfigurationProto

/**
 * Replaces the stored configuration with [configuration]; the reverse of [AppConfigurationMappingFlow]
 * (a missing website URL is stored as an empty text).
 */
class AppConfigurationSaveContinuation(
    private val configuration: AppConfiguration,
) : suspend (AppConfigurationProto) -> AppConfigurationProto {

    /**
     * The result depends only on configuration, and every section is rebuilt, so nothing of
     * current is carried over.
     */
    override suspend fun invoke(current: AppConfigurationProto): AppConfigurationProto {
        // Protobuf string setters throw on null, so nullable texts go through orEmpty; name and
        // header are passed as they are.
        val regions = configuration.regionsConfiguration.regions.map { region ->
            RegionProto.newBuilder()
                .setName(region.name)
                .setHeader(region.header)
                .setWebsiteUrl(region.websiteUrl.orEmpty())
                .build()
        }
        // Menu items are converted by toProtoList, and a menu without a name is stored with "".
        val menus = configuration.menuConfiguration.menus.map { menu ->
            MenuProto.newBuilder()
                .setName(menu.name.orEmpty())
                .addAllMenuItems(menu.menuItems.toProtoList())
                .build()
        }
        val api = configuration.apiConfiguration
        val cookieWall = configuration.cookieWallConfiguration
        // One ConsentItemProto is made per consent, in order; no consents give an empty repeated
        // field.
        val consents = cookieWall.consents.map { consent ->
            ConsentItemProto.newBuilder()
                .setTitle(consent.title)
                .setText(consent.text)
                .setValue(consent.value)
                .setIsOptional(consent.isOptional)
                .build()
        }
        // A cookie wall without version, title or text is stored with "" in those fields, so in
        // the proto a missing text and an empty one look the same.
        return AppConfigurationProto.newBuilder()
            .setRegionsConfiguration(RegionsConfigurationProto.newBuilder().addAllRegions(regions).build())
            .setMenuConfiguration(MenuConfigurationProto.newBuilder().addAllMenus(menus).build())
            .setApiConfiguration(
                ApiConfigurationProto.newBuilder()
                    .setArticleRenderBaseUrl(api.articleRenderBaseUrl)
                    .setWebsiteUrl(api.websiteUrl.orEmpty())
                    .build()
            )
            .setCookieWallConfiguration(
                CookieWallConfigurationProto.newBuilder()
                    .setIsEnabled(cookieWall.isEnabled)
                    .setVersion(cookieWall.version.orEmpty())
                    .setTitle(cookieWall.title.orEmpty())
                    .setText(cookieWall.text.orEmpty())
                    .addAllConsents(consents)
                    .build()
            )
            .build()
    }
}
