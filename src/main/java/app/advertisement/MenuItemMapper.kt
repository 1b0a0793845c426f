/*
 * Converts menu items between API DTOs, stored protobuf messages and the app model, and maps model
 * items to navigation destinations. Each converter recurses into child items, so nested menus are
 * converted at every depth.
 */
package app.advertisement

import app.model.Destination2
import app.model.Icon
import app.model.MenuItem as MenuItem2
import app.model.MenuItemType
import nl.selsaren.bravazo.data.api.model.MenuItemDto
import nl.selsaren.bravazo.data.model.MenuItemProto

object MenuItemMapper {

    /**
     * Drops items of type Unknown, which toMenuAction would map to null anyway.
     */
    fun List<MenuItem2>.filterKnown() = filter { it.type != MenuItemType.Unknown }

    /**
     * Agenda, WebView and NewsChannel destinations carry the item's name, and the latter two also
     * carry its path; the other routed types need no item data.
     */
    fun MenuItem2.toMenuAction(): Destination2? =
        when (type) {
            MenuItemType.Agenda -> Destination2.Agenda(name)
            MenuItemType.Digipaper -> Destination2.NewspaperOverview
            MenuItemType.Podcasts -> Destination2.PodcastOverview
            MenuItemType.News -> Destination2.News
            MenuItemType.Puzzles -> Destination2.Puzzles
            MenuItemType.WebView -> Destination2.ValvaRo(path, name)
            MenuItemType.NewsChannel -> Destination2.NewsChannel(path, name)
            MenuItemType.MyNews -> Destination2.MyNews

            // These types have no destination here, so callers receive null for them.
            MenuItemType.Birthdays,
            MenuItemType.Obits,
            MenuItemType.Ads,
            MenuItemType.Unknown -> null
        }

    /**
     * A missing child list from the API becomes an empty list, so leaf items have no sub-items.
     */
    fun MenuItemDto.toMenuItem(): MenuItem2 = MenuItem2(
        type = MenuItemType.from(type),
        name = name,
        icon = Icon.from(icon),
        path = path,
        sortOrder = sortOrder,
        menuItems = menuItems.orEmpty().map { it.toMenuItem() },
    )

    fun MenuItemProto.protoToMenuItem(): MenuItem2 = MenuItem2(
        type = MenuItemType.from(type),
        name = name,
        icon = Icon.from(icon),
        path = path,
        sortOrder = sortOrder,
        menuItems = menuItemsList.map { it.protoToMenuItem() },
    )

    /**
     * A missing icon is written as an empty string. The type is stored by its value, and
     * protoToMenuItem reads it back through MenuItemType.from.
     */
    fun List<MenuItem2>.toProtoList(): List<MenuItemProto> = map { menu ->
        MenuItemProto.newBuilder()
            .setName(menu.name)
            .setPath(menu.path)
            .setIcon(menu.icon?.value.orEmpty())
            .setSortOrder(menu.sortOrder)
            .setType(menu.type.value)
            .addAllMenuItems(menu.menuItems.toProtoList())
            .build()
    }
}
