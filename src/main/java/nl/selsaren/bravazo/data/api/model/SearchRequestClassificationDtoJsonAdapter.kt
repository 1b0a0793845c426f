/*
 * Converts SearchRequestClassificationDto to and from a JSON object with "id", "string" and
 * "classificationType". fromJson requires id and the "string" value, which it stores as name. When
 * the type key is absent, fromJson fills in "ArticleCategory" to match the constructor default.
 * toJson always writes all three keys, so even a default type is sent explicitly.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchRequestClassificationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchRequestClassificationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "string", "classificationType",
    )

    /**
     * This is the primitive int adapter, so id can never be null once it is read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * One adapter is shared by name and classificationType, so both fields go through the same
     * String handling.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SearchRequestClassificationDto {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var classificationType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "string", reader)

                // An explicit null type throws here, whereas an absent key falls back to the
                // default after the loop.
                2 ->
                    classificationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "classificationType", "classificationType", reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default is repeated here instead of being left to the constructor, so changing one
        // copy without the other makes parsing and direct construction disagree. Example: {"id":
        // 3, "string": "Fruit"} gives classificationType "ArticleCategory".
        return SearchRequestClassificationDto(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "string", reader),
            classificationType ?: "ArticleCategory",
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchRequestClassificationDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("string")
        stringAdapter.toJson(writer, value.name)
        writer.name("classificationType")
        stringAdapter.toJson(writer, value.classificationType)
        writer.endObject()
    }

    /**
     * 21 + 30 + 1 gives the 52 characters of the result.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SearchRequestClassificationDto").append(')')
    }
}
