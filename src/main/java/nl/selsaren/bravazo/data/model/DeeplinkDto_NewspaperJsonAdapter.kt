/*
 * Parses and writes a DeeplinkDto.Newspaper object whose type is required and whose category is
 * optional. fromJson collects both keys in one pass over the object and skips unknown ones. It
 * checks type only once the object is closed.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeeplinkDto_NewspaperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeeplinkDto.Newspaper>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "category")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * This separate nullable adapter lets category accept JSON null, while type uses the non-null
     * one above.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "category",
        )

    override fun fromJson(reader: JsonReader): DeeplinkDto.Newspaper {
        var type: String? = null
        var category: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // No null check, so a null or absent category both end as null.
                    category = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Name and value are both skipped so that selectName next sees a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"newspaper","category":null} gives Newspaper("newspaper", null); an
        // object lacking type throws missingProperty here.
        return DeeplinkDto.Newspaper(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            category = category,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeeplinkDto.Newspaper?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(
            writer,
            value.type,
        )
        writer.name("category")
        // A null category is handed to the writer as null; this adapter does not omit it itself.
        nullableStringAdapter.toJson(
            writer,
            value.category,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("DeeplinkDto.Newspaper").append(')')
        }
}
