/*
 * Reads and writes AccountMetadataDto as a JSON object, delegating each field's value to Moshi's
 * Int and String adapters. fromJson collects fields in any order into nullable locals and builds
 * the object only after the whole object is read.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountMetadataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountMetadataDto>() {

    /**
     * Indices here match the selectName branches: 0 is articlesRead and 1 is userIdentifier.
     */
    private val options = JsonReader.Options.of("articlesRead", "userIdentifier")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "articlesRead",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "userIdentifier",
    )

    override fun fromJson(reader: JsonReader): AccountMetadataDto {
        var articlesRead: Int? = null
        var userIdentifier: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins; an
            // explicit JSON null throws.
            when (reader.selectName(options)) {
                0 -> {
                    articlesRead = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articlesRead", "articlesRead", reader)
                }
                1 -> {
                    userIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userIdentifier", "userIdentifier", reader)
                }
                -1 -> {
                    // Unknown names and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws here, after endObject.
        return AccountMetadataDto(
            articlesRead ?: throw Util.missingProperty("articlesRead", "articlesRead", reader),
            userIdentifier ?: throw Util.missingProperty("userIdentifier", "userIdentifier", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountMetadataDto?) {
        // Null values are refused, so a nullSafe wrapper is needed to write them.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Fields are always written in the same order.
        writer.beginObject()
        writer.name("articlesRead")
        intAdapter.toJson(writer, value.articlesRead)
        writer.name("userIdentifier")
        stringAdapter.toJson(writer, value.userIdentifier)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountMetadataDto)"
    }

}
