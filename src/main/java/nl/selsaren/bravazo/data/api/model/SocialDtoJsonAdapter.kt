/*
 * Reads and writes SocialDto's single embedUrl field; because that field is nullable, decoding
 * never fails for a missing or null value and leaves it null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("embedUrl")

  private val embedUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "embedUrl")

  override fun toString(): String = "GeneratedJsonAdapter(SocialDto)"

  override fun fromJson(reader: JsonReader): SocialDto {
    var embedUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With no null check, a JSON null and an absent key give the same result: {} decodes to
        // SocialDto(embedUrl = null).
        0 -> embedUrl = embedUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialDto(
        embedUrl = embedUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embedUrl")
    // For a null embedUrl, the writer's serializeNulls setting decides whether "embedUrl": null
    // appears.
    embedUrlAdapter.toJson(writer, value.embedUrl)
    writer.endObject()
  }
}
