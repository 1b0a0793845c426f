/*
 * Maps AuthenticationResultDto to and from JSON for Moshi. One nullable string adapter serves the
 * message and both tokens, and one boolean adapter serves isAuthorized. fromJson accepts keys in
 * any order, ignores unknown ones and requires only isAuthorized. toJson writes the token keys
 * back under the same snake_case names they are read from.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticationResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticationResultDto>() {
  /**
   * Index 2 is "access_token", whose value fromJson keeps in the local token before passing it on
   * as accessToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "isAuthorized",
      "access_token", "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAuthorized")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AuthenticationResultDto").append(')')
  }

  /**
   * An input such as {"isAuthorized":false,"errorMessage":"x"} parses with both tokens null, since
   * only isAuthorized is required.
   */
  public override fun fromJson(reader: JsonReader): AuthenticationResultDto {
      var errorMessage: String? = null
      var isAuthorized: Boolean? = null
      var token: String? = null
      var refreshToken: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> errorMessage = nullableStringAdapter.fromJson(reader)
              // A JSON null isAuthorized is rejected here rather than treated as false.
              1 -> isAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthorized",
                  "isAuthorized", reader)
              2 -> token = nullableStringAdapter.fromJson(reader)
              3 -> refreshToken = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // If isAuthorized never appeared, missingProperty throws even when tokens were read.
      return AuthenticationResultDto(
          errorMessage = errorMessage,
          isAuthorized = isAuthorized ?: throw Util.missingProperty("isAuthorized", "isAuthorized",
              reader),
          accessToken = token,
          refreshToken = refreshToken,
        )
  }

  /**
   * A null message or token is written as a null value, which is kept or dropped according to the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: AuthenticationResultDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("errorMessage")
      nullableStringAdapter.toJson(writer, value_.errorMessage)
      writer.name("isAuthorized")
      booleanAdapter.toJson(writer, value_.isAuthorized)
      writer.name("access_token")
      nullableStringAdapter.toJson(writer, value_.accessToken)
      writer.name("refresh_token")
      nullableStringAdapter.toJson(writer, value_.refreshToken)
      writer.endObject()
  }
}
