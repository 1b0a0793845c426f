/*
 * Turns a JSON object into a BriveDorDto and back, handing the list itself to an element adapter
 * obtained from the shared Moshi instance. Reading walks the object's keys once and collects the
 * list into a local. It builds the DTO only after the object is closed, so a missing key is
 * reported at that point.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BriveDorDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BriveDorDto>() {
    /**
     * selectName returns a key's position in this list, so 0 in fromJson means "advertisements";
     * every other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("advertisements")

    private val listOfAdvertisementDtoAdapter: JsonAdapter<List<AdvertisementDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdvertisementDto::class.java,
            ),
            emptySet(),
            "advertisements",
        )

    override fun fromJson(reader: JsonReader): BriveDorDto {
        var advertisements: List<AdvertisementDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once; an empty array is accepted as an
                    // empty list, and a repeated key overwrites the earlier value.
                    advertisements =
                        listOfAdvertisementDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("advertisements", "advertisements", reader)
                }

                -1 -> {
                    // Both skips are needed, the name and then its value, so the next
                    // hasNext/selectName starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriveDorDto(
            advertisements = advertisements ?: throw Util.missingProperty("advertisements", "advertisements", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BriveDorDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advertisements")
        listOfAdvertisementDtoAdapter.toJson(
            writer,
            value.advertisements,
        )
        writer.endObject()
    }

    /**
     * 42 is only the builder's starting capacity; the returned text is
     * "GeneratedJsonAdapter(BriveDorDto)".
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("BriveDorDto").append(')')
        }
}
