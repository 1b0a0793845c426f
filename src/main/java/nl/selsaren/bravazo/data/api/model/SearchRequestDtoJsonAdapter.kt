/*
 * Converts between SearchRequestDto and its JSON object, reading the keys keywords,
 * classifications, take and skip and writing them back in that order. fromJson gathers each
 * matched key into a nullable local and builds the DTO only after the object closes, so a missing
 * key is reported once the whole object has been read. toJson writes the four fields from the
 * DTO's properties, with query going out under keywords.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchRequestDto>() {
  /**
   * The order of these names fixes the index selectName returns, so the when branches in fromJson
   * must keep matching it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keywords", "classifications",
      "take", "skip")

  private val keywordsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyword")

  private val classificationsAdapter: JsonAdapter<List<SearchRequestClassificationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchRequestClassificationDto::class.java), emptySet(), "classifications")

  /**
   * One Int adapter serves both take and skip.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "limit")

  override fun toString(): String = "GeneratedJsonAdapter(SearchRequestDto)"

  override fun fromJson(reader: JsonReader): SearchRequestDto {
    var keywords: String? = null
    var classifications: List<SearchRequestClassificationDto>? = null
    var take: Int? = null
    var skip: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins; keys not in options are
      // skipped.
      when (reader.selectName(options)) {
        0 -> keywords = keywordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword",
            "keywords", reader)
        1 -> classifications = classificationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("classifications", "classifications", reader)
        2 -> take = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "take", reader)
        3 -> skip = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "skip",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here: an object with keywords, classifications and take 20
    // but no skip fails on the skip argument.
    return SearchRequestDto(
        query = keywords ?: throw Util.missingProperty("keyword", "keywords", reader),
        classifications = classifications ?: throw Util.missingProperty("classifications",
            "classifications", reader),
        take = take ?: throw Util.missingProperty("limit", "take", reader),
        skip = skip ?: throw Util.missingProperty("offset", "skip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    keywordsAdapter.toJson(writer, value.query)
    writer.name("classifications")
    classificationsAdapter.toJson(writer, value.classifications)
    writer.name("take")
    intAdapter.toJson(writer, value.take)
    writer.name("skip")
    intAdapter.toJson(writer, value.skip)
    writer.endObject()
  }
}
