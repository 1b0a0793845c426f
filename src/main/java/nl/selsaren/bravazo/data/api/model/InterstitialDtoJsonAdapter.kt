/*
 * Maps InterstitialDto to and from a JSON object with the keys page and url, which become
 * pageNumber and interstitialUrl on the Kotlin side. fromJson reads the keys in any order into
 * nullable locals and builds the DTO after endObject. It throws if either value is null or absent.
 * toJson writes page first and then url.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class InterstitialDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InterstitialDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "url")

  private val pageNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageNumber")

  private val interstitialUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "interstitialUrl")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InterstitialDto").append(')')
    }

  override fun fromJson(reader: JsonReader): InterstitialDto {
    var pageNumber: Int? = null
    var interstitialUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for page is rejected at once; the local starts as null only so that an
        // absent key can be detected after the loop.
        0 -> pageNumber = pageNumberAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageNumber", "page", reader)
        1 -> interstitialUrl = interstitialUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("interstitialUrl", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input holding only url, pageNumber is still null after the loop, so missingProperty
    // reports pageNumber with the JSON name page.
    return InterstitialDto(
        pageNumber = pageNumber ?: throw Util.missingProperty("pageNumber", "page", reader),
        interstitialUrl = interstitialUrl ?: throw Util.missingProperty("interstitialUrl", "url",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: InterstitialDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    pageNumberAdapter.toJson(writer, dto.pageNumber)
    writer.name("url")
    interstitialUrlAdapter.toJson(writer, dto.interstitialUrl)
    writer.endObject()
  }
}
