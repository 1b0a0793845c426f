/*
 * Reads and writes PageFrameImage as a JSON object with id, rel and caption keys. id and rel go
 * through a String adapter and must be present and non-null, or fromJson throws. caption goes to
 * the PageFrameImageCaption adapter that Moshi supplies and has no presence check. Unknown keys
 * are skipped, and toJson writes all three keys in a fixed order.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageFrameImageJsonAdapter : JsonAdapter<PageFrameImage> {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this order and select the when branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rel", "caption")

  private val stringAdapter: JsonAdapter<String>

  private val captionAdapter: JsonAdapter<PageFrameImageCaption?>

  constructor(moshi: Moshi) {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    captionAdapter = moshi.adapter(PageFrameImageCaption::class.java, emptySet(), "caption")
  }

  override fun fromJson(reader: JsonReader): PageFrameImage {
    var id: String? = null
    var relativePath: String? = null
    var caption: PageFrameImageCaption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> relativePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "relativePath", "rel", reader)
        2 -> caption = captionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and rel are checked here, so {"id":"a","rel":"b"} yields an image whose caption is
    // null.
    return PageFrameImage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        relativePath = relativePath ?: throw Util.missingProperty("relativePath", "rel", reader),
        caption = caption
    )
  }

  override fun toJson(writer: JsonWriter, value: PageFrameImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("rel")
    stringAdapter.toJson(writer, value.relativePath)
    writer.name("caption")
    captionAdapter.toJson(writer, value.caption)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PageFrameImage").append(')') }
}
