/*
 * Converts between JSON objects and PageFrame by hand, reading each known key into a local and
 * building the frame at the end. Unknown keys are skipped. Required fields throw when they are
 * explicitly null or never appear, while url, title and urn may be null. The adapters are fetched
 * from the Moshi instance once, at construction, and reused on every call. The "order" key is
 * handled apart from the constructor: after the frame is built, it is assigned to the mutable
 * position property.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageFrameJsonAdapter(moshi: Moshi) : JsonAdapter<PageFrame>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson match on those
     * indexes, so reordering the names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "article_id", "title", "content", "id",
        "type", "urn", "rel", "images", "regions", "order",
    )
    /**
     * Nullable adapter, shared by url, title and urn, so a JSON null for any of them is stored
     * without complaint.
     */
    private val urlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * Shared by every required string field: article_id, id, type and rel. A null result from it
     * is turned into unexpectedNull by the caller.
     */
    private val articleIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "articleId")
    private val contentAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "content")
    private val frameImagesAdapter: JsonAdapter<List<PageFrameImage>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PageFrameImage::class.java), emptySet(), "frameImages")
    private val frameRegionsAdapter: JsonAdapter<List<PageFrameRegion>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PageFrameRegion::class.java), emptySet(), "frameRegions")
    /**
     * Uses the boxed Integer type so that "order": null reads as a Kotlin null instead of failing.
     */
    private val orderAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    override fun fromJson(reader: JsonReader): PageFrame? {
        var url: String? = null
        var articleId: String? = null
        var articleTitle: String? = null
        var content: Boolean? = null
        var id: String? = null
        var type: String? = null
        var urn: String? = null
        var relPath: String? = null
        var images: List<PageFrameImage>? = null
        var regions: List<PageFrameRegion>? = null
        var orderValue: Int? = null
        // Tells an explicit "order": null apart from a missing key. Both leave orderValue null,
        // but only the first one sets position.
        var orderSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> url = urlAdapter.fromJson(reader)
                1 -> articleId = articleIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articleId", "article_id", reader)
                2 -> articleTitle = urlAdapter.fromJson(reader)
                3 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> id = articleIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> type = articleIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                6 -> urn = urlAdapter.fromJson(reader)
                7 -> relPath = articleIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relativePath", "rel", reader)
                8 -> images = frameImagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frameImages", "images", reader)
                9 -> regions = frameRegionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frameRegions", "regions", reader)
                10 -> { orderValue = orderAdapter.fromJson(reader); orderSet = true }
            }
        }
        reader.endObject()

        // The missingProperty checks run in argument order, so when several required keys are
        // absent only the first one, article_id, is reported.
        val frame = PageFrame(
            url = url,
            articleId = articleId ?: throw Util.missingProperty("articleId", "article_id", reader),
            articleTitle = articleTitle,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            urn = urn,
            relativePath = relPath ?: throw Util.missingProperty("relativePath", "rel", reader),
            frameImages = images ?: throw Util.missingProperty("frameImages", "images", reader),
            frameRegions = regions ?: throw Util.missingProperty("frameRegions", "regions", reader),
        )
        // For example, {"order": 3} sets position to 3, and {"order": null} sets it to null. With
        // no order key, position keeps whatever value the PageFrame construction gave it.
        if (orderSet) frame.position = orderValue
        return frame
    }

    override fun toJson(writer: JsonWriter, value: PageFrame?) {
        if (value == null) {
            // A null top-level value is rejected. Callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url"); urlAdapter.toJson(writer, value.url)
        writer.name("article_id"); articleIdAdapter.toJson(writer, value.articleId)
        writer.name("title"); urlAdapter.toJson(writer, value.articleTitle)
        writer.name("content"); contentAdapter.toJson(writer, value.content)
        writer.name("id"); articleIdAdapter.toJson(writer, value.id)
        writer.name("type"); articleIdAdapter.toJson(writer, value.type)
        writer.name("urn"); urlAdapter.toJson(writer, value.urn)
        writer.name("rel"); articleIdAdapter.toJson(writer, value.relativePath)
        writer.name("images"); frameImagesAdapter.toJson(writer, value.frameImages)
        writer.name("regions"); frameRegionsAdapter.toJson(writer, value.frameRegions)
        // The order key is always written, as null when position is null, so a round trip reads it
        // back with orderSet true.
        writer.name("order"); orderAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageFrame)"
}
