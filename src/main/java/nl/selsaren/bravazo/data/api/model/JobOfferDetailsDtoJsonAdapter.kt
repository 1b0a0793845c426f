/*
 * Converts JobOfferDetailsDto to and from a JSON object with Moshi, and one String adapter serves
 * all six fields. fromJson collects values into locals while it scans the keys, then builds the
 * DTO. Every field is nullable, so no key is required and a missing key never throws. toJson
 * writes the six keys in the order they are declared.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JobOfferDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JobOfferDetailsDto>() {
  /**
   * Indices 0 to 5 in this list line up with the branches in fromJson; "branch" at index 3 feeds
   * the branche property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("region", "jobType",
      "educationLevel", "branch", "jobOfferUrl", "mediaLocation")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "region")

  override fun fromJson(reader: JsonReader): JobOfferDetailsDto {
    var region: String? = null
    var jobType: String? = null
    var educationLevel: String? = null
    var branche: String? = null
    var jobOfferUrl: String? = null
    var mediaLocation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown name, selectName returns -1 without consuming it, which is why both
      // skipName and skipValue run. If a key repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> region = stringAdapter.fromJson(reader)
        1 -> jobType = stringAdapter.fromJson(reader)
        2 -> educationLevel = stringAdapter.fromJson(reader)
        3 -> branche = stringAdapter.fromJson(reader)
        4 -> jobOfferUrl = stringAdapter.fromJson(reader)
        5 -> mediaLocation = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JobOfferDetailsDto(
        region = region,
        jobType = jobType,
        educationLevel = educationLevel,
        branche = branche,
        jobOfferUrl = jobOfferUrl,
        mediaLocation = mediaLocation
    )
  }

  override fun toJson(writer: JsonWriter, value: JobOfferDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.name("jobType")
    stringAdapter.toJson(writer, value.jobType)
    writer.name("educationLevel")
    stringAdapter.toJson(writer, value.educationLevel)
    writer.name("branch")
    stringAdapter.toJson(writer, value.branche)
    writer.name("jobOfferUrl")
    stringAdapter.toJson(writer, value.jobOfferUrl)
    writer.name("mediaLocation")
    stringAdapter.toJson(writer, value.mediaLocation)
    writer.endObject()
  }

  /**
   * 40 = 21 characters for "GeneratedJsonAdapter(" + 18 for "JobOfferDetailsDto" + 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("JobOfferDetailsDto").append(')') }
}
