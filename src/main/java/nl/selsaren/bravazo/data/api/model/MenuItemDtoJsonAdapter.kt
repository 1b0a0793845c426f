/*
 * Converts MenuItemDto to and from JSON with Moshi's streaming reader and writer, using one
 * delegate adapter per field type taken from the given Moshi. fromJson collects each field into a
 * local while looping over the object's keys, then checks the required ones once the object is
 * closed. toJson always writes the six keys in a fixed order. Child entries go through a list
 * adapter whose elements are again MenuItemDto.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDto>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "path",
            "icon",
            "sortOrder",
            "menuItems",
            "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Shared by icon and type; a null result here is kept instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "sortOrder")

    private val menuItemsAdapter: JsonAdapter<List<MenuItemDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemDto::class.java),
            emptySet(), "menuItems")

    /**
     * A key that appears twice keeps its last value, because each branch just reassigns its local.
     * For icon, menuItems and type, an explicit null and a missing key both give null.
     */
    override fun fromJson(reader: JsonReader): MenuItemDto {
        var name: String? = null
        var path: String? = null
        var icon: String? = null
        var sortOrder: Int? = null
        var menuItems: List<MenuItemDto>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name, path or sortOrder fails at once. A missing key fails only
                // after the loop, in the constructor call below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                        "path", reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
                4 -> menuItems = menuItemsAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also passes over a whole nested object or array, so unknown
                    // structured fields cause no error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MenuItemDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                icon = icon,
                sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder",
                        reader),
                menuItems = menuItems,
                type = type)
    }

    override fun toJson(writer: JsonWriter, value: MenuItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("path")
        stringAdapter.toJson(writer, value.path)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)

        writer.name("sortOrder")
        intAdapter.toJson(writer, value.sortOrder)

        writer.name("menuItems")
        menuItemsAdapter.toJson(writer, value.menuItems)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    /**
     * The capacity 33 is exact: 21 characters for the prefix, 11 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MenuItemDto").append(')')
    }
}
