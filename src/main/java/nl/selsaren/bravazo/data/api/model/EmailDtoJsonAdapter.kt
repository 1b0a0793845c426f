/*
 * Converts between EmailDto and a JSON object whose key emailAddress holds the email string, using
 * a Moshi String adapter for the value. fromJson accepts keys in any order and skips unknown ones.
 * It builds the DTO only after the whole object is read. toJson writes the single field back under
 * the same key.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class EmailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("EmailDto").append(')')
    }

  override fun fromJson(reader: JsonReader): EmailDto {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, so a null value and an absent key end in different
        // errors: unexpectedNull versus missingProperty.
        0 -> email = emailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "emailAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailDto(
        email = email ?: throw Util.missingProperty("email", "emailAddress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: EmailDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    emailAdapter.toJson(writer, dto.email)
    writer.endObject()
  }
}
