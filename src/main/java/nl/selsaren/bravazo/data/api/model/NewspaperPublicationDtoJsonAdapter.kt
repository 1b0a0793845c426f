/*
 * Reads and writes a NewspaperPublicationDto as a JSON object. The JSON key publicationId fills
 * the id property, and the name and category keys fill the properties of the same name. fromJson
 * walks the object key by key and matches each name against options by index. It checks that id
 * was seen only after the closing brace. toJson writes the three keys back in a fixed order. Both
 * delegate adapters come from the Moshi instance once, at construction, and every call reuses
 * them.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [NewspaperPublicationDto].
 */
class NewspaperPublicationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewspaperPublicationDto>() {
    /**
     * Order matters here: selectName returns 0, 1 or 2 by position in this list, and the when
     * branches in fromJson rely on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publicationId", "name", "category")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, Util.NO_ANNOTATIONS,
        "id")
    
    /**
     * One nullable adapter serves both name and category, so either key may be absent or null
     * without an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        Util.NO_ANNOTATIONS, "name")
    
    override fun fromJson(reader: JsonReader): NewspaperPublicationDto {
        var publicationId: Int? = null
        var name: String? = null
        var category: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                // An explicit null from the int adapter fails here with unexpectedNull. A repeated
                // publicationId key simply overwrites the earlier value.
                0 -> publicationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "publicationId", reader)
                
                1 -> name = stringAdapter.fromJson(reader)
                2 -> category = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"publicationId":7,"extra":1} gives id 7 with name and category null, while an
        // object without publicationId throws missingProperty.
        return NewspaperPublicationDto(id = publicationId ?:
                throw Util.missingProperty("id", "publicationId", reader),
            name = name,
            category = category)
    }
    
    override fun toJson(writer: JsonWriter, value_: NewspaperPublicationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicationId")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(NewspaperPublicationDto)"
}
