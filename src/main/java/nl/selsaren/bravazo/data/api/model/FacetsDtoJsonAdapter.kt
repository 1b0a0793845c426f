/*
 * Converts FacetsDto to and from a JSON object that holds five arrays. The four item arrays share
 * itemListAdapter, which is built for List<FacetItemDto>, while dates uses dateListAdapter. Moshi
 * supplies the element adapters for FacetItemDto and FacetDateDto. fromJson loops over the keys,
 * stores each decoded list in a nullable local, and demands all five only after endObject. toJson
 * writes them back in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class FacetsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacetsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "dossiers", "cities",
      "authors", "dates")

  /**
   * Types.newParameterizedType carries the element type into the lookup so each array element
   * decodes as FacetItemDto. This one instance is requested under categories yet parses dossiers,
   * cities and authors as well.
   */
  private val itemListAdapter: JsonAdapter<List<FacetItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetItemDto::class.java),
      emptySet(), "categories")

  private val dateListAdapter: JsonAdapter<List<FacetDateDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetDateDto::class.java),
      emptySet(), "dates")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FacetsDto").append(')')
    }

  override fun fromJson(reader: JsonReader): FacetsDto {
    var categories: List<FacetItemDto>? = null
    var dossiers: List<FacetItemDto>? = null
    var cities: List<FacetItemDto>? = null
    var authors: List<FacetItemDto>? = null
    var dates: List<FacetDateDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Cases 0 to 4 follow the order of names in options, and -1 means the key is none of them. A
      // JSON null for any list throws instead of producing an empty list.
      when (reader.selectName(options)) {
        0 -> categories = itemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        1 -> dossiers = itemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dossiers", "dossiers", reader)
        2 -> cities = itemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cities", "cities", reader)
        3 -> authors = itemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authors", "authors", reader)
        4 -> dates = dateListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dates", "dates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, while an empty array is accepted as an empty list. For
    // example, a payload with only categories, dossiers, cities and authors fails on dates.
    return FacetsDto(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        dossiers = dossiers ?: throw Util.missingProperty("dossiers", "dossiers", reader),
        cities = cities ?: throw Util.missingProperty("cities", "cities", reader),
        authors = authors ?: throw Util.missingProperty("authors", "authors", reader),
        dates = dates ?: throw Util.missingProperty("dates", "dates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: FacetsDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in the fixed order categories, dossiers, cities, authors, dates;
    // fromJson accepts this order but does not require it.
    writer.beginObject()
    writer.name("categories")
    itemListAdapter.toJson(writer, dto.categories)
    writer.name("dossiers")
    itemListAdapter.toJson(writer, dto.dossiers)
    writer.name("cities")
    itemListAdapter.toJson(writer, dto.cities)
    writer.name("authors")
    itemListAdapter.toJson(writer, dto.authors)
    writer.name("dates")
    dateListAdapter.toJson(writer, dto.dates)
    writer.endObject()
  }
}
