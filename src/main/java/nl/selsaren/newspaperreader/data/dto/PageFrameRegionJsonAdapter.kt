/*
 * Reads and writes PageFrameRegion JSON objects with "Contour" and "type" keys, both required
 * strings. fromJson skips unknown keys and throws if either field is null or absent. toJson always
 * writes both keys.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageFrameRegionJsonAdapter(moshi: Moshi) : JsonAdapter<PageFrameRegion>() {

    /**
     * The key "Contour" is capitalised and must match the JSON exactly. Its index 0 and the index
     * 1 of "type" select the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Contour", "type")
    /**
     * One String adapter serves both fields, since both are non-null strings.
     */
    private val contourAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contour")

    override fun fromJson(reader: JsonReader): PageFrameRegion? {
        var contour: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> contour = contourAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contour", "Contour", reader)
                1 -> type = contourAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is reported with missingProperty, checking contour before
        // type.
        return PageFrameRegion(
            contour = contour ?: throw Util.missingProperty("contour", "Contour", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PageFrameRegion?) {
        // A null top-level value is rejected, so nullable writes need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Contour")
        contourAdapter.toJson(writer, value.contour)
        writer.name("type")
        contourAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageFrameRegion)"
}
