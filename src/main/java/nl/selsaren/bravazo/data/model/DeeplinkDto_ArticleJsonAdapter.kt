/*
 * Parses and writes a DeeplinkDto.Article object with a required string type and a required int
 * articleId. fromJson gathers both keys into locals and skips any others. It builds the Article
 * only after the object closes, and it fails if either key is missing.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeeplinkDto_ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeeplinkDto.Article>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "articleId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * articleId goes through Moshi's int adapter, so a fractional number or one outside Int range
     * fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "articleId",
        )

    override fun fromJson(reader: JsonReader): DeeplinkDto.Article {
        var type: String? = null
        var articleId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The "type" value is stored as-is; the check against "article" happens only
                    // in the polymorphic adapter.
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    articleId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("articleId", "articleId", reader)
                }

                -1 -> {
                    // Unknown keys are skipped, name and value, so the next iteration lands on a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"article","articleId":12,"x":true} gives Article("article", 12);
        // {"type":"article"} throws missingProperty for articleId.
        return DeeplinkDto.Article(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeeplinkDto.Article?,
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
        writer.name("articleId")
        intAdapter.toJson(
            writer,
            value.articleId,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("DeeplinkDto.Article").append(')')
        }
}
