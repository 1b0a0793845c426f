/*
 * Converts MoreArticlesDto to and from JSON through two delegate adapters obtained from the given
 * Moshi. Neither field is required, so fromJson never raises a missing-property or null error of
 * its own.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoreArticlesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MoreArticlesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "loadMoreToken",
            "articles")

    /**
     * Typed as nullable String, so a JSON null token is stored as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loadMoreToken")

    private val articlesAdapter: JsonAdapter<List<ArticleDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDto::class.java),
            emptySet(), "articles")

    /**
     * An empty object, or one with only unknown keys, yields a MoreArticlesDto with both fields
     * null.
     */
    override fun fromJson(reader: JsonReader): MoreArticlesDto {
        var loadMoreToken: String? = null
        var articles: List<ArticleDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loadMoreToken = stringAdapter.fromJson(reader)
                // Each element is read by the ArticleDto adapter that the list adapter obtains
                // from Moshi, so failures inside an article surface from there.
                1 -> articles = articlesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoreArticlesDto(
                loadMoreToken = loadMoreToken,
                articles = articles)
    }

    /**
     * Only a null MoreArticlesDto is refused; its null fields are passed on to the delegate
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: MoreArticlesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("loadMoreToken")
        stringAdapter.toJson(writer, value.loadMoreToken)

        writer.name("articles")
        articlesAdapter.toJson(writer, value.articles)

        writer.endObject()
    }

    /**
     * The capacity 37 equals 21 prefix characters, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MoreArticlesDto").append(')')
    }
}
