/*
 * Converts RequestResultDto to and from a JSON object with "message" and "isSuccessful". fromJson
 * treats the message as optional and the flag as required. The boolean local starts as null, so a
 * missing flag can be told apart from false. toJson passes both fields to their adapters in the
 * same key order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "isSuccessful",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "errorMessage",
    )

    /**
     * javaPrimitiveType asks Moshi for the primitive boolean adapter rather than the boxed one.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isSuccess",
    )

    override fun fromJson(reader: JsonReader): RequestResultDto {
        reader.beginObject()
        var errorMessage: String? = null
        var isSuccess: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here. Whatever the adapter returns, null included, is
                // stored, and an absent key also leaves errorMessage null.
                0 -> errorMessage = stringAdapter.fromJson(reader)
                1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSuccess", "isSuccessful", reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isSuccessful": false} yields errorMessage null and isSuccess false, while
        // {"message": "x"} on its own throws for the missing flag.
        return RequestResultDto(
            errorMessage,
            isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccessful", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestResultDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("isSuccessful")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.endObject()
    }

    /**
     * 21 + 16 + 1 gives the 38 characters of the result.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RequestResultDto").append(')')
    }
}
