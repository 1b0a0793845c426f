/*
 * Converts PageDto to and from a JSON object that holds a required components array. Each element
 * is read or written by the ComponentDto adapter that Moshi supplies for the parameterized list
 * type. fromJson skips unknown keys and checks for components only after it has consumed the whole
 * object.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [PageDto].
 */
class PageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")
    
    private val listOfComponentDtoAdapter: JsonAdapter<List<ComponentDto>> =
        moshi.adapter<List<ComponentDto>>(Types.newParameterizedType(List::class.java,
            ComponentDto::class.java), Util.NO_ANNOTATIONS, "components")
    
    override fun fromJson(reader: JsonReader): PageDto {
        var components: List<ComponentDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                // An explicit null fails at once, and a duplicate components key replaces the
                // earlier list.
                0 -> components = listOfComponentDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("components", "components", reader)
            }
        }
        reader.endObject()
        // Example: {} throws missingProperty, while {"components":[]} gives a PageDto with no
        // components.
        return PageDto(components = components ?: throw Util.missingProperty("components",
            "components", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: PageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        // The list is written as a JSON array, in list order.
        listOfComponentDtoAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(PageDto)"
}
