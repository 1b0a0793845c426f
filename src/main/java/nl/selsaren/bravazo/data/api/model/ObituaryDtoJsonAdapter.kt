/*
 * Reads and writes ObituaryDto, whose six properties are all nullable strings. Because no field is
 * required, fromJson never throws for a missing key, and an empty object {} yields an ObituaryDto
 * with every property null. Unknown keys are skipped. A single nullable string adapter handles
 * every field in both directions.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [ObituaryDto].
 */
class ObituaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObituaryDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "thumbnailUrl", "text", "name", "birthDate", "deceasedDate")

    /**
     * The imageUrl label is only the name passed to the lookup; the same adapter also serves
     * thumbnailUrl, text, name, birthDate and deceasedDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, Util.NO_ANNOTATIONS,
            "imageUrl")

    override fun fromJson(reader: JsonReader): ObituaryDto {
        var imageUrl: String? = null
        var thumbnailUrl: String? = null
        var text: String? = null
        var name: String? = null
        var birthDate: String? = null
        var deceasedDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                // Dates are kept as the raw JSON strings; nothing here checks or parses their
                // format.
                4 -> birthDate = nullableStringAdapter.fromJson(reader)
                5 -> deceasedDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"name":"A","unused":3} gives name A and null for the other five properties.
        return ObituaryDto(
            imageUrl = imageUrl,
            thumbnailUrl = thumbnailUrl,
            text = text,
            name = name,
            birthDate = birthDate,
            deceasedDate = deceasedDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: ObituaryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options lists them, regardless of the order in
        // which they were read.
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("deceasedDate")
        nullableStringAdapter.toJson(writer, value_.deceasedDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ObituaryDto)"
}
