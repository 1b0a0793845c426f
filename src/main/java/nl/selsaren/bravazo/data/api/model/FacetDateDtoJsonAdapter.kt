/*
 * Reads and writes FacetDateDto as a JSON object with the keys name, value and resultCount, each
 * handled by its own Moshi adapter. fromJson puts each field into a nullable local while it loops
 * over the names. It checks the required fields only after endObject, so key order in the input
 * does not matter. A key that appears twice keeps its last value.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class FacetDateDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacetDateDto>() {
  /**
   * The position of each name in this list is the case number that selectName returns below, so
   * reordering it means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "resultCount")

  private val yearAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "year")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val resultCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "resultCount")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FacetDateDto").append(')')
    }

  override fun fromJson(reader: JsonReader): FacetDateDto {
    var year: String? = null
    var value_: String? = null
    var resultCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check because year is nullable, so both a JSON null and an absent name
        // key leave it null.
        0 -> year = yearAdapter.fromJson(reader)
        1 -> value_ = valueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        2 -> resultCount = resultCountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resultCount", "resultCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only value and resultCount are checked here. For example, an object holding value 2020 and
    // resultCount 3 but no name still builds a DTO with year null.
    return FacetDateDto(
        year = year,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        resultCount = resultCount ?: throw Util.missingProperty("resultCount", "resultCount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: FacetDateDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    yearAdapter.toJson(writer, dto.year)
    writer.name("value")
    valueAdapter.toJson(writer, dto.value)
    writer.name("resultCount")
    resultCountAdapter.toJson(writer, dto.resultCount)
    writer.endObject()
  }
}
