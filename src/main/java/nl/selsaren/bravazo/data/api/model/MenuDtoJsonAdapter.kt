/*
 * Converts MenuDto to and from a JSON object with the keys "name" and "menuItems". fromJson reads
 * both through their own adapters and skips any other key. "name" may be missing or null, but
 * "menuItems" must be present and non-null. toJson calls name for both keys, with "name" first.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "menuItems")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This is built as a parameterized List<MenuItemDto> type, so each array element is parsed by
   * the MenuItemDto adapter.
   */
  private val menuItemsAdapter: JsonAdapter<List<MenuItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemDto::class.java), emptySet(),
      "menuItems")

  override fun fromJson(reader: JsonReader): MenuDto {
    var name: String? = null
    var menuItems: List<MenuItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> menuItems = menuItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuItems", "menuItems",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Main"} leaves menuItems null here, so Util.missingProperty throws.
    // {"menuItems":[]} gives a null name and an empty list.
    return MenuDto(
        name = name,
        menuItems = menuItems ?: throw Util.missingProperty("menuItems", "menuItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MenuDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("menuItems")
    menuItemsAdapter.toJson(writer, value.menuItems)
    writer.endObject()
  }

  /**
   * 29 = 21 characters for "GeneratedJsonAdapter(" + 7 for "MenuDto" + 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MenuDto").append(')') }
}
