/*
 * Converts NewspaperDto to and from JSON through three delegate adapters from the given Moshi: one
 * for String, one for Date and one for nullable Int. fromJson loops over the keys, rejects a JSON
 * null for id, publicationDate, publicationName or frontPage when it is read, and after endObject
 * rejects any of these four that was missing. The three integer fields accept null or absence.
 * toJson writes all seven keys under their JSON names in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class NewspaperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewspaperDto>() {

    /**
     * The index of each name is the branch number in fromJson; keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "editionId",
            "publicationDate",
            "publicationId",
            "publicationName",
            "imageThumbnailUrl",
            "imageWidth",
            "imageHeight")

    /**
     * This one non-null String adapter serves id, publicationName and frontPage alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The Moshi passed in must be able to supply a Date adapter, and that adapter decides the
     * accepted date format.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "publicationDate")

    /**
     * The boxed Java Integer type lets a JSON null pass through as null; it is shared by
     * publicationId, imageWidth and imageHeight.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "publicationId")

    /**
     * A repeated key keeps its last value, since each branch only reassigns its local.
     */
    override fun fromJson(reader: JsonReader): NewspaperDto {
        var id: String? = null
        var publicationDate: Date? = null
        var publicationId: Int? = null
        var publicationName: String? = null
        var frontPage: String? = null
        var imageWidth: Int? = null
        var imageHeight: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "editionId", reader)
                1 -> publicationDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicationDate", "publicationDate", reader)
                2 -> publicationId = integerAdapter.fromJson(reader)
                3 -> publicationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicationName", "publicationName", reader)
                // The error reports the property frontPage together with its JSON key
                // imageThumbnailUrl.
                4 -> frontPage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontPage", "imageThumbnailUrl", reader)
                // A null or missing width or height stays null; no default size is filled in.
                5 -> imageWidth = integerAdapter.fromJson(reader)
                6 -> imageHeight = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested objects or arrays, are
                    // dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so with both id and publicationName
        // missing, the error names id.
        return NewspaperDto(
                id = id ?: throw Util.missingProperty("id", "editionId", reader),
                publicationDate = publicationDate ?: throw Util.missingProperty("publicationDate", "publicationDate", reader),
                publicationId = publicationId,
                publicationName = publicationName ?: throw Util.missingProperty("publicationName", "publicationName", reader),
                frontPage = frontPage ?: throw Util.missingProperty("frontPage",
                        "imageThumbnailUrl", reader),
                imageWidth = imageWidth,
                imageHeight = imageHeight)
    }

    /**
     * Null width, height or publicationId values are handed to integerAdapter as they are.
     */
    override fun toJson(writer: JsonWriter, value: NewspaperDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("editionId")
        stringAdapter.toJson(writer, value.id)

        writer.name("publicationDate")
        dateAdapter.toJson(writer, value.publicationDate)

        writer.name("publicationId")
        integerAdapter.toJson(writer, value.publicationId)

        writer.name("publicationName")
        stringAdapter.toJson(writer, value.publicationName)

        writer.name("imageThumbnailUrl")
        stringAdapter.toJson(writer, value.frontPage)

        writer.name("imageWidth")
        integerAdapter.toJson(writer, value.imageWidth)

        writer.name("imageHeight")
        integerAdapter.toJson(writer, value.imageHeight)

        writer.endObject()
    }

    /**
     * The capacity 34 equals 21 prefix characters, 12 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NewspaperDto").append(')')
    }
}
