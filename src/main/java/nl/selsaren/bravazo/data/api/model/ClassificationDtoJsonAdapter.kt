/*
 * Converts ClassificationDto to and from a JSON object by hand, using Moshi's streaming reader and
 * writer. The constructor fetches four value adapters from the given Moshi instance once, and both
 * directions reuse them for every field of matching type. fromJson reads each key once into a
 * nullable local, then checks the required fields and builds the object. toJson writes the eight
 * keys in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClassificationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassificationDto>() {

    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * exact order; inserting a name shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "articleType",
        "category",
        "categoryId",
        "dossiers",
        "isHighlighted",
        "isMainNewsItem",
        "isBreakingNews",
        "mainCategory"
    )

    /**
     * Shared by articleType, category and mainCategory; the last argument only names a property
     * for Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "articleType")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "categoryId")

    /**
     * The List<DossierDto> type is built with Types.newParameterizedType so Moshi can resolve an
     * adapter that knows the element type.
     */
    private val dossierListAdapter: JsonAdapter<List<DossierDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DossierDto::class.java), emptySet(), "dossiers")

    /**
     * Shared by the three flags isHighlighted, isMainNewsItem and isBreakingNews.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHighlighted")

    /**
     * Fails with unexpectedNull when a required key holds JSON null, and with missingProperty when
     * a required key never appears; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): ClassificationDto {
        var articleType: String? = null
        var category: String? = null
        // Required values start as nullable locals so the code after the loop can tell a key that
        // never appeared from one that did.
        var categoryId: Int? = null
        var dossiers: List<DossierDto>? = null
        var isHighlighted: Boolean? = null
        var isMainNewsItem: Boolean? = null
        var isBreakingNews: Boolean? = null
        var mainCategory: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; if a known key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> articleType = stringAdapter.fromJson(reader)
                1 -> category = stringAdapter.fromJson(reader)
                // A present but null value fails here, apart from the check after the loop:
                // {"categoryId": null} throws unexpectedNull, while an object lacking categoryId
                // throws missingProperty.
                2 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                3 -> dossiers = dossierListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dossiers", "dossiers", reader)
                4 -> isHighlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHighlighted", "isHighlighted", reader)
                5 -> isMainNewsItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMainNewsItem", "isMainNewsItem", reader)
                6 -> isBreakingNews = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBreakingNews", "isBreakingNews", reader)
                7 -> mainCategory = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject must follow the loop so the reader leaves this object and its caller can
        // continue with the next token.
        reader.endObject()

        // The three nullable strings pass through unchanged, null when absent; each required field
        // throws missingProperty naming the key that never appeared.
        return ClassificationDto(
            articleType = articleType,
            category = category,
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            dossiers = dossiers ?: throw Util.missingProperty("dossiers", "dossiers", reader),
            isHighlighted = isHighlighted ?: throw Util.missingProperty("isHighlighted", "isHighlighted", reader),
            isMainNewsItem = isMainNewsItem ?: throw Util.missingProperty("isMainNewsItem", "isMainNewsItem", reader),
            isBreakingNews = isBreakingNews ?: throw Util.missingProperty("isBreakingNews", "isBreakingNews", reader),
            mainCategory = mainCategory
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClassificationDto?) {
        // A null value is refused, not written; the message points callers who need null output to
        // the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("articleType"); stringAdapter.toJson(writer, value_.articleType)
        writer.name("category"); stringAdapter.toJson(writer, value_.category)
        writer.name("categoryId"); intAdapter.toJson(writer, value_.categoryId)
        writer.name("dossiers"); dossierListAdapter.toJson(writer, value_.dossiers)
        writer.name("isHighlighted"); booleanAdapter.toJson(writer, value_.isHighlighted)
        writer.name("isMainNewsItem"); booleanAdapter.toJson(writer, value_.isMainNewsItem)
        writer.name("isBreakingNews"); booleanAdapter.toJson(writer, value_.isBreakingNews)
        writer.name("mainCategory"); stringAdapter.toJson(writer, value_.mainCategory)
        writer.endObject()
    }

    /**
     * Only a label for debugging and logs; nothing parses it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ClassificationDto)"
}
