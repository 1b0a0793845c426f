/*
 * Reads and writes ArticleDisplayDto as a JSON object with one Boolean property, isLiveArticle.
 * Any other keys are skipped. Parsing fails if isLiveArticle is null or absent, so there is no
 * default of false.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ArticleDisplayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleDisplayDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isLiveArticle")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLiveArticle")

    override fun fromJson(reader: JsonReader): ArticleDisplayDto {
        // This is a boxed Boolean so that null can mark "not read yet"; a plain Boolean would have
        // no such state.
        var isLiveArticle: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"isLiveArticle": true, "extra": 1}, the extra key goes to the -1 branch and
                // the result is ArticleDisplayDto(true).
                0 -> isLiveArticle =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLiveArticle", "isLiveArticle", reader
                    )
            }
        }
        reader.endObject()
        return ArticleDisplayDto(
            isLiveArticle = isLiveArticle ?: throw Util.missingProperty(
                "isLiveArticle", "isLiveArticle", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ArticleDisplayDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLiveArticle")
        // The key is always written, even when the value is false.
        booleanAdapter.toJson(writer, value_.isLiveArticle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDisplayDto)"
}
