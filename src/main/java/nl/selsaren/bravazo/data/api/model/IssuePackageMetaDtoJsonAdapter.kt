/*
 * Converts IssuePackageMetaDto to and from a JSON object with Moshi. fromJson reads the keys into
 * locals, skips unknown ones and builds the DTO after endObject. toJson writes the same three keys
 * in a fixed order. The JSON key "assetsUrl" maps to the packageUrl property in both directions.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IssuePackageMetaDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IssuePackageMetaDto>() {
  /**
   * The order matters because selectName returns the index of the name in this list, and those
   * indices must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetsUrl", "isAuthorized",
      "notAuthorizedReason")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "packageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAuthorized")

  override fun fromJson(reader: JsonReader): IssuePackageMetaDto {
    var packageUrl: String? = null
    var isAuthorized: Boolean? = null
    var notAuthorizedReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value is kept. For an unknown key, selectName returns -1
      // without consuming the name, so both skipName and skipValue must run.
      when (reader.selectName(options)) {
        0 -> packageUrl = stringAdapter.fromJson(reader)
        1 -> isAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthorized", "isAuthorized",
            reader)
        2 -> notAuthorizedReason = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isAuthorized is the only required key. If it is absent, Util.missingProperty throws here; a
    // null result inside the loop has already thrown Util.unexpectedNull.
    return IssuePackageMetaDto(
        packageUrl = packageUrl,
        isAuthorized = isAuthorized ?: throw Util.missingProperty("isAuthorized", "isAuthorized",
            reader),
        notAuthorizedReason = notAuthorizedReason
    )
  }

  override fun toJson(writer: JsonWriter, value: IssuePackageMetaDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetsUrl")
    stringAdapter.toJson(writer, value.packageUrl)
    writer.name("isAuthorized")
    booleanAdapter.toJson(writer, value.isAuthorized)
    writer.name("notAuthorizedReason")
    stringAdapter.toJson(writer, value.notAuthorizedReason)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for
   * "IssuePackageMetaDto" and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("IssuePackageMetaDto").append(')') }
}
