/*
 * Converts JobOfferDto to and from JSON and hands the nested "details" object to the
 * JobOfferDetailsDto adapter from the same Moshi instance. fromJson gathers the four optional
 * strings and the details value while it scans the keys, then builds the DTO. details is the only
 * required key. toJson writes the five keys in a fixed order and lets the nested adapter write
 * details.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobOfferDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JobOfferDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "thumbnailUrl", "text",
      "title", "details")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * This adapter is resolved once, when this adapter is constructed, and both fromJson and toJson
   * reuse it.
   */
  private val jobOfferDetailsDtoAdapter: JsonAdapter<JobOfferDetailsDto> =
      moshi.adapter(JobOfferDetailsDto::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): JobOfferDto {
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var text: String? = null
    var title: String? = null
    var details: JobOfferDetailsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader)
        1 -> thumbnailUrl = stringAdapter.fromJson(reader)
        2 -> text = stringAdapter.fromJson(reader)
        3 -> title = stringAdapter.fromJson(reader)
        // A null result from the nested adapter stops parsing with Util.unexpectedNull, so a null
        // details value is never stored.
        4 -> details = jobOfferDetailsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JobOfferDto(
        imageUrl = imageUrl,
        thumbnailUrl = thumbnailUrl,
        text = text,
        title = title,
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: JobOfferDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value.thumbnailUrl)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("details")
    jobOfferDetailsDtoAdapter.toJson(writer, value.details)
    writer.endObject()
  }

  /**
   * 33 = 21 characters for "GeneratedJsonAdapter(" + 11 for "JobOfferDto" + 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JobOfferDto").append(')') }
}
