/*
 * Reads and writes FacetItemDto as a JSON object with the keys name, value and resultCount. Both
 * Int fields, id and resultCount, go through the single idAdapter, so any change to that adapter
 * affects both keys. Required fields are checked only after the whole object has been read, which
 * lets the keys arrive in any order. Unknown keys are skipped.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class FacetItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacetItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "resultCount")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Although it is requested under the name id, this one adapter reads and writes both the value
   * key and the resultCount key.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FacetItemDto").append(')')
    }

  override fun fromJson(reader: JsonReader): FacetItemDto {
    var name: String? = null
    var id: Int? = null
    var resultCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        1 -> id = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "value", reader)
        // Index 2 reuses idAdapter because resultCount is a plain Int like id.
        2 -> resultCount = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resultCount", "resultCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing value key is reported as property id together with JSON name value, because the
    // errors name the Kotlin property first and the JSON key second.
    return FacetItemDto(
        name = name,
        id = id ?: throw Util.missingProperty("id", "value", reader),
        resultCount = resultCount ?: throw Util.missingProperty("resultCount", "resultCount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: FacetItemDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, dto.name)
    writer.name("value")
    idAdapter.toJson(writer, dto.id)
    writer.name("resultCount")
    idAdapter.toJson(writer, dto.resultCount)
    writer.endObject()
  }
}
