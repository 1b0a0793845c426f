/*
 * Reads and writes PageFrameImageCaption as a JSON object with id and rel keys, using one String
 * adapter from Moshi for both. It never throws for a missing key: a field that does not appear
 * stays null, so {} yields a caption with both fields null. Unknown keys are skipped, and toJson
 * writes both keys in a fixed order.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageFrameImageCaptionJsonAdapter : JsonAdapter<PageFrameImageCaption> {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rel")

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
  }

  override fun fromJson(reader: JsonReader): PageFrameImageCaption {
    var id: String? = null
    var relativePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows, unlike the id branch of PageFrameImageJsonAdapter, because both
        // fields of the caption are nullable.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> relativePath = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageFrameImageCaption(
        id = id,
        relativePath = relativePath
    )
  }

  override fun toJson(writer: JsonWriter, value: PageFrameImageCaption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("rel")
    stringAdapter.toJson(writer, value.relativePath)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PageFrameImageCaption").append(')') }
}
