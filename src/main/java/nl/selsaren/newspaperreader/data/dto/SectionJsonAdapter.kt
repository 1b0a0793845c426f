/*
 * Reads and writes Section as a JSON object with keys id, name and frames, using one string
 * adapter and one list-of-strings adapter from the given Moshi. Reading requires id and frames and
 * leaves name optional, while writing always emits all three keys.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {

    /**
     * The indices 0, 1 and 2 here are the values selectName returns for the when branches below;
     * any other key gives -1 and is skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "frames")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sectionId")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "frameIds")

    override fun fromJson(reader: JsonReader): Section? {
        var sectionId: String? = null
        var sectionName: String? = null
        var frameIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A present but null value throws even for name, so name may be absent but never
                // null in the JSON.
                0 -> sectionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sectionId", "id", reader)
                1 -> sectionName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sectionName", "name", reader)
                2 -> frameIds = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frameIds", "frames", reader)
            }
        }
        reader.endObject()
        // Checked only after endObject; duplicate keys keep the last value read. Example:
        // {"id":"a","frames":["f"]} passes both checks and builds a Section whose name is left to
        // its constructor default.
        val id = sectionId ?: throw Util.missingProperty("sectionId", "id", reader)
        val frames = frameIds ?: throw Util.missingProperty("frameIds", "frames", reader)
        return if (sectionName == null) Section(sectionId = id, frameIds = frames)
        else Section(sectionId = id, sectionName = sectionName, frameIds = frames)
    }

    override fun toJson(writer: JsonWriter, value: Section?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.sectionId)
        writer.name("name")
        stringAdapter.toJson(writer, value.sectionName)
        writer.name("frames")
        listOfStringAdapter.toJson(writer, value.frameIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Section)"
}
