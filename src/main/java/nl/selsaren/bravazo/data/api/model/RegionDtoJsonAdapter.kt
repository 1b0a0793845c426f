/*
 * Reads and writes RegionDto as a JSON object with the keys header, name and websiteUrl. One
 * shared string adapter serves all three fields. fromJson gathers the fields into nullable locals
 * while the names arrive in any order. It builds the object only after the closing brace is
 * consumed. toJson emits the keys in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionDto>() {
    /**
     * Each name's position here is the index that selectName returns, so the branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header", "name", "websiteUrl",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

    override fun fromJson(reader: JsonReader): RegionDto {
        reader.beginObject()
        var header: String? = null
        var name: String? = null
        var websiteUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null. A key that is simply absent leaves
                // its local null and fails later in the missingProperty check.
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_", "header", reader,
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader,
                )
                2 -> websiteUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "websiteUrl", "websiteUrl", reader,
                )
                -1 -> {
                    // An unknown name is skipped together with its whole value, nested or not, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, and the checks run in declaration order, so the first missing
        // key in that order is the one reported.
        return RegionDto(
            header ?: throw Util.missingProperty("header_", "header", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            websiteUrl ?: throw Util.missingProperty("websiteUrl", "websiteUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegionDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("websiteUrl")
        stringAdapter.toJson(writer, value.websiteUrl)
        writer.endObject()
    }

    /**
     * 21 + 9 + 1 gives the 31 characters of the result.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RegionDto").append(')')
    }
}
