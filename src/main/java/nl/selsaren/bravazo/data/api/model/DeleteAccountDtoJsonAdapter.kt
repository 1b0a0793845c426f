/*
 * Converts the delete-account result to and from JSON with its one required boolean, isSuccessful.
 * fromJson keeps the value in a nullable local so it can tell an absent key from a read value, and
 * it fails in both the null and the absent case. toJson writes the flag back.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "isSuccessful"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccessful")

  override fun fromJson(reader: JsonReader): DeleteAccountDto {
    var isSuccessful: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for isSuccessful is rejected here, while the value is being read.
        0 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isSuccessful", "isSuccessful", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteAccountDto(
      isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "isSuccessful", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeleteAccountDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSuccessful")
    booleanAdapter.toJson(writer, value.isSuccessful)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountDto)"
}
