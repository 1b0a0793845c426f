/*
 * Reads and writes a display ad as a flat JSON object with seven keys. fromJson walks the keys in
 * any order and stores each one in a nullable local. The three integers go through intAdapter and
 * the four strings through one shared stringAdapter. After endObject it builds the ad and fails if
 * any integer was missing, while absent strings stay null. toJson writes all seven keys in
 * declaration order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayAdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayAdDto>() {

    /**
     * Indexes 0 to 2 are the required integers and 3 to 6 the optional strings; the when below
     * depends on this order, so any key added here needs its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "width",
        "height",
        "position",
        "creativeUrl",
        "creativeFilename",
        "creativeUrlThumbnail",
        "targetUrl"
    )

    /**
     * Int::class.java is the primitive int type, so this adapter does not accept JSON null for the
     * required fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "creativeUrl")

    override fun fromJson(reader: JsonReader): DisplayAdDto {
        var width: Int? = null
        var height: Int? = null
        var position: Int? = null
        var creativeUrl: String? = null
        var creativeFileName: String? = null
        var creativeThumbnailUrl: String? = null
        var targetUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for width, height or position is rejected at once rather than being
                // left for the missing-property check.
                0 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                2 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> creativeUrl = stringAdapter.fromJson(reader)
                // The local creativeFileName feeds the creativeFilename property and
                // creativeThumbnailUrl feeds creativeUrlThumbnail; the spellings differ only here.
                4 -> creativeFileName = stringAdapter.fromJson(reader)
                5 -> creativeThumbnailUrl = stringAdapter.fromJson(reader)
                6 -> targetUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisplayAdDto(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            creativeUrl = creativeUrl,
            creativeFilename = creativeFileName,
            creativeUrlThumbnail = creativeThumbnailUrl,
            targetUrl = targetUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: DisplayAdDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("creativeUrl")
        // Null strings are passed on to the adapter, so whether the key appears with null in the
        // output depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.creativeUrl)
        writer.name("creativeFilename")
        stringAdapter.toJson(writer, value.creativeFilename)
        writer.name("creativeUrlThumbnail")
        stringAdapter.toJson(writer, value.creativeUrlThumbnail)
        writer.name("targetUrl")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisplayAdDto)"
}
