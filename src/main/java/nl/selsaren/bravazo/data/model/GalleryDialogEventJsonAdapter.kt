/*
 * Converts a GalleryDialogEvent to and from JSON. It hands the start index to Moshi's int adapter
 * and the images array to a list adapter for JsBridgeImageNodeDto elements. fromJson reads the
 * keys in one pass and requires both startAtIndex and images once the object is closed.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalleryDialogEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalleryDialogEvent>() {
    /**
     * selectName gives index 0 for startAtIndex and 1 for images; other keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startAtIndex", "images")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "startAtIndex",
        )

    private val listOfJsBridgeImageNodeDtoAdapter: JsonAdapter<List<JsBridgeImageNodeDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsBridgeImageNodeDto::class.java,
            ),
            emptySet(),
            "images",
        )

    override fun fromJson(reader: JsonReader): GalleryDialogEvent {
        var startAtIndex: Int? = null
        var images: List<JsBridgeImageNodeDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No range check against the list: startAtIndex 5 with two images still
                    // parses.
                    startAtIndex =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startAtIndex", "startAtIndex", reader)
                }

                1 -> {
                    // An empty images array is accepted; only null or a missing key fails.
                    images =
                        listOfJsBridgeImageNodeDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("images", "images", reader)
                }

                -1 -> {
                    // Skipping the name and then the value keeps the reader on key boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"startAtIndex":1,"images":[{...},{...}]} yields index 1 and two nodes;
        // {"images":[]} alone throws missingProperty for startAtIndex.
        return GalleryDialogEvent(
            startAtIndex = startAtIndex ?: throw Util.missingProperty("startAtIndex", "startAtIndex", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GalleryDialogEvent?,
    ) {
        // Null events are refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startAtIndex")
        intAdapter.toJson(
            writer,
            value.startAtIndex,
        )
        writer.name("images")
        listOfJsBridgeImageNodeDtoAdapter.toJson(
            writer,
            value.images,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("GalleryDialogEvent").append(')')
        }
}
