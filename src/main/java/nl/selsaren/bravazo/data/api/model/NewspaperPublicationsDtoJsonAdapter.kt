/*
 * Converts the JSON wrapper object that holds a publications array to and from
 * NewspaperPublicationsDto. fromJson scans the object's keys, hands the array to a list adapter
 * for NewspaperPublicationDto, and skips every other key along with its value. The list is
 * required, so missing or null input fails instead of yielding an empty list. toJson writes only
 * the publications key.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [NewspaperPublicationsDto].
 */
class NewspaperPublicationsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewspaperPublicationsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publications")
    
    /**
     * Built from the parameterized List<NewspaperPublicationDto> type, so Moshi supplies a list
     * adapter that reads and writes each element as a NewspaperPublicationDto.
     */
    private val listOfNewspaperPublicationDtoAdapter:
            JsonAdapter<List<NewspaperPublicationDto>> =
        moshi.adapter<List<NewspaperPublicationDto>>(Types.newParameterizedType(List::class.java,
            NewspaperPublicationDto::class.java), Util.NO_ANNOTATIONS, "publications")
    
    override fun fromJson(reader: JsonReader): NewspaperPublicationsDto {
        var publications: List<NewspaperPublicationDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to leave the reader positioned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> publications = listOfNewspaperPublicationDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("publications", "publications",
                    reader)
            }
        }
        reader.endObject()
        // Checked only after endObject, so every key has been seen. An empty array [] passes and
        // gives an empty list.
        return NewspaperPublicationsDto(publications = publications ?: throw
        Util.missingProperty("publications", "publications", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: NewspaperPublicationsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publications")
        listOfNewspaperPublicationDtoAdapter.toJson(writer, value_.publications)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(NewspaperPublicationsDto)"
}
