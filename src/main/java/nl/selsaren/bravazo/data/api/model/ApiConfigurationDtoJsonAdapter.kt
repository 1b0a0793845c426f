/*
 * Maps a JSON object with articleRenderBaseUrl and websiteUrl to ApiConfigurationDto and back.
 * Both properties are required and non-null. Unknown keys are skipped, and the two values are
 * checked only after the whole object is read, so their order in the JSON does not matter.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ApiConfigurationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiConfigurationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articleRenderBaseUrl", "websiteUrl")
    /**
     * A single String adapter is shared by both properties, since they have the same type and no
     * qualifier annotations (emptySet()).
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "articleRenderBaseUrl")

    override fun fromJson(reader: JsonReader): ApiConfigurationDto {
        var articleRenderBaseUrl: String? = null
        var websiteUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once with unexpectedNull. For example,
                // {"articleRenderBaseUrl": null} throws here, while {} gets past the loop and
                // fails in missingProperty.
                0 -> articleRenderBaseUrl =
                    stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "articleRenderBaseUrl",
                        "articleRenderBaseUrl", reader
                    )
                1 -> websiteUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "websiteUrl", "websiteUrl",
                        reader
                    )
            }
        }
        reader.endObject()
        return ApiConfigurationDto(
            articleRenderBaseUrl = articleRenderBaseUrl ?: throw Util.missingProperty(
                "articleRenderBaseUrl", "articleRenderBaseUrl",
                reader
            ),
            websiteUrl = websiteUrl ?: throw Util.missingProperty(
                "websiteUrl", "websiteUrl", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiConfigurationDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // articleRenderBaseUrl is always written before websiteUrl, whatever the order in the JSON
        // that was read.
        writer.beginObject()
        writer.name("articleRenderBaseUrl")
        stringAdapter.toJson(writer, value_.articleRenderBaseUrl)
        writer.name("websiteUrl")
        stringAdapter.toJson(writer, value_.websiteUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiConfigurationDto)"
}
