/*
 * Converts NewspapersDto to and from a JSON object with one required editions array of
 * NewspaperDto entries. fromJson keeps the last editions value it reads and ignores unknown keys.
 * If no editions value was read, it raises missingProperty after the object closes. toJson writes
 * exactly the one editions key.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [NewspapersDto].
 */
class NewspapersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewspapersDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("editions")
    
    /**
     * Resolved once in the constructor and reused for every read and write of the editions array.
     */
    private val listOfNewspaperDtoAdapter: JsonAdapter<List<NewspaperDto>> =
        moshi.adapter<List<NewspaperDto>>(Types.newParameterizedType(List::class.java,
            NewspaperDto::class.java), Util.NO_ANNOTATIONS, "editions")
    
    override fun fromJson(reader: JsonReader): NewspapersDto {
        var editions: List<NewspaperDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                // A JSON null for editions throws unexpectedNull at once, whereas an absent key is
                // reported only after the loop ends.
                0 -> editions = listOfNewspaperDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editions", "editions", reader)
            }
        }
        reader.endObject()
        return NewspapersDto(editions = editions ?: throw Util.missingProperty("editions",
            "editions", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: NewspapersDto?) {
        // A null NewspapersDto is refused; callers who need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("editions")
        listOfNewspaperDtoAdapter.toJson(writer, value_.editions)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(NewspapersDto)"
}
