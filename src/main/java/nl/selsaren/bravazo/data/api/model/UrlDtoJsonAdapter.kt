/*
 * Reads and writes the single-field UrlDto. Because url is required, decoding throws on a null
 * value at once, and on a missing key after the object ends; other keys are skipped.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(UrlDto)"

  override fun fromJson(reader: JsonReader): UrlDto {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Given {"url":"a","url":"b"}, the second assignment wins and the DTO holds "b".
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UrlDto(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Always emits exactly one key; a null DTO throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UrlDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
