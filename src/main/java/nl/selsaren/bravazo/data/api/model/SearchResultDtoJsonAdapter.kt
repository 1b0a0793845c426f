/*
 * Maps a search response object to SearchResultDto and back, with the items key carried in the
 * articles property. Decoding hands the article list and the facets object to adapters resolved
 * from the Moshi instance, so those adapters decide how each element is read. All three keys must
 * be present and non-null, or decoding throws.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "facets", "totalCount")

  /**
   * Built from a parameterized List<ArticleDto> type, so each array element goes through the
   * ArticleDto adapter.
   */
  private val itemsAdapter: JsonAdapter<List<ArticleDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDto::class.java), emptySet(), "articles")

  private val facetsAdapter: JsonAdapter<FacetsDto> = moshi.adapter(FacetsDto::class.java,
      emptySet(), "facets")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "totalCount")

  override fun toString(): String = "GeneratedJsonAdapter(SearchResultDto)"

  override fun fromJson(reader: JsonReader): SearchResultDto {
    var items: List<ArticleDto>? = null
    var facets: FacetsDto? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articles",
            "items", reader)
        1 -> facets = facetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facets", "facets",
            reader)
        // An explicit null for any of the three keys throws at once, before the object is
        // finished; a missing key throws only after endObject.
        2 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "totalCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResultDto(
        articles = items ?: throw Util.missingProperty("articles", "items", reader),
        facets = facets ?: throw Util.missingProperty("facets", "facets", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
    )
  }

  /**
   * Passing null throws; a caller that may hold no value needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: SearchResultDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.articles)
    writer.name("facets")
    facetsAdapter.toJson(writer, value.facets)
    writer.name("totalCount")
    intAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }
}
