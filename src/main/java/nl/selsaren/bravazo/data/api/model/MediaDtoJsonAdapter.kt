/*
 * Reads and writes MediaDto as a JSON object with a single required "path" key; any other key is
 * skipped. A missing or null path fails parsing, so the non-null property never receives null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  override fun fromJson(reader: JsonReader): MediaDto {
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from stringAdapter throws Util.unexpectedNull. If "path" repeats, the last value
        // wins.
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} reaches this point with path still null, and Util.missingProperty
    // throws.
    return MediaDto(
      path = path ?: throw com.squareup.moshi.internal.Util.missingProperty("path", "path", reader))
  }

  override fun toJson(writer: JsonWriter, value: MediaDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.endObject()
  }

  /**
   * 30 = 21 characters for "GeneratedJsonAdapter(" + 8 for "MediaDto" + 1 for ")".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MediaDto").append(')') }
}
