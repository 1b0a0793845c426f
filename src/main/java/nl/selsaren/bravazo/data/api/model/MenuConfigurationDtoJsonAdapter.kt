/*
 * Reads and writes MenuConfigurationDto as an object whose only known key is "menus", a JSON array
 * that the List<MenuDto> adapter parses element by element. The key is required and may not be
 * null. An empty array is accepted and gives an empty list.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuConfigurationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuConfigurationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menus")

  /**
   * Types.newParameterizedType builds the List<MenuDto> type, so Moshi supplies a collection
   * adapter that hands each element to the MenuDto adapter.
   */
  private val menusAdapter: JsonAdapter<List<MenuDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuDto::class.java), emptySet(),
      "menus")

  override fun fromJson(reader: JsonReader): MenuConfigurationDto {
    var menus: List<MenuDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> menus = menusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menus", "menus",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuConfigurationDto(
        menus = menus ?: throw Util.missingProperty("menus", "menus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MenuConfigurationDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menus")
    menusAdapter.toJson(writer, value.menus)
    writer.endObject()
  }

  /**
   * 42 = 21 characters for "GeneratedJsonAdapter(" + 20 for "MenuConfigurationDto" + 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MenuConfigurationDto").append(')') }
}
