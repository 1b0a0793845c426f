/*
 * Converts a JSON object with index, caption, credit and imageUrl keys to and from
 * JsBridgeImageNodeDto. It uses a Moshi Int adapter for the index and one shared String adapter
 * for the three text fields. Every field is nullable, so a missing key leaves its field null
 * instead of failing the read.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsBridgeImageNodeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsBridgeImageNodeDto>() {
  /**
   * The position of each name here is the number selectName returns, so the branches in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("index", "caption", "credit", "imageUrl")

  /**
   * The boxed Int type lets this adapter read and write null for the index.
   */
  private val indexAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "index")

  /**
   * One String adapter serves caption, credit and imageUrl alike; the name passed in is only the
   * first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "caption")

  override fun fromJson(reader: JsonReader): JsBridgeImageNodeDto? {
    // Locals start null, so any key absent from the object stays null in the result; if a key
    // repeats, the last value read wins.
    var index: Int? = null
    var caption: String? = null
    var credit: String? = null
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> index = indexAdapter.fromJson(reader)
        1 -> caption = stringAdapter.fromJson(reader)
        2 -> credit = stringAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsBridgeImageNodeDto(
        index = index,
        caption = caption,
        credit = credit,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: JsBridgeImageNodeDto?) {
    // A null DTO is refused rather than written as JSON null; callers who need null output wrap
    // this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four names are written each time, in the same order as the read options.
    writer.name("index")
    indexAdapter.toJson(writer, value.index)
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("credit")
    stringAdapter.toJson(writer, value.credit)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("JsBridgeImageNodeDto").append(')')
  }
}
