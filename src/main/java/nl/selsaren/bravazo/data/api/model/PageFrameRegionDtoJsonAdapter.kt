/*
 * Converts a page frame region between PageFrameRegionDto and a JSON object with a single
 * "BoundingBox" key, whose float array becomes the boxes list. fromJson walks the object's names
 * and hands the matched value to a float-list adapter obtained from Moshi. It skips every other
 * name. toJson writes the same key back through the same adapter.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageFrameRegionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageFrameRegionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("BoundingBox")


    /**
     * The element type is the boxed Float, so Moshi resolves a List<Float> adapter; "boxes" is
     * passed as the field name for Moshi's lookup errors.
     */
    private val floatListAdapter: JsonAdapter<List<Float>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(),
        "boxes",
    )

    override fun fromJson(reader: JsonReader): PageFrameRegionDto {
        reader.beginObject()
        var boxes: List<Float>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. An absent key is caught only after the loop,
                // and a repeated key keeps its last value.
                0 ->
                    boxes = floatListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "boxes", "BoundingBox", reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PageFrameRegionDto(
            boxes ?: throw Util.missingProperty("boxes", "BoundingBox", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PageFrameRegionDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("BoundingBox")
        floatListAdapter.toJson(writer, value.boxes)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length: 21 characters for "GeneratedJsonAdapter(", 18 for
     * the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PageFrameRegionDto").append(')')
    }
}
