/*
 * Reads and writes DisplayDto. fromJson reads the imageUrl key into a nullable local, skips any
 * other key, and builds the object after the closing brace; toJson writes imageUrl back as the
 * single key.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisplayDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "imageUrl"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): DisplayDto {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated imageUrl key overwrites the earlier value, so the last one wins.
        0 -> id = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no imageUrl key, such as {}, yields DisplayDto(null).
    return DisplayDto(id)
  }

  override fun toJson(writer: JsonWriter, value: DisplayDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DisplayDto)"
}
