/*
 * Converts ComponentDto to and from a JSON object, delegating the nested settings and contents
 * objects to adapters that Moshi supplies. fromJson reads each known key into a nullable local and
 * skips the rest. It then checks that all four keys were present before building the object.
 * toJson writes the same four keys in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentDto>() {
    /**
     * The position of each name is the index selectName returns, and it must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("componentSettings", "contents", "id", "name")

    private val componentSettingsAdapter: JsonAdapter<ComponentSettingsDto> =
        moshi.adapter(ComponentSettingsDto::class.java, emptySet(), "componentSettings")

    private val contentsAdapter: JsonAdapter<ContentsDto> =
        moshi.adapter(ContentsDto::class.java, emptySet(), "contents")

    /**
     * One adapter serves both id and name, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Each of the four fields fails on two paths: unexpectedNull while reading if its key holds
     * null, missingProperty at construction if the key never appears. For example, {"id": "a"}
     * alone fails on componentSettings, the first required argument checked.
     */
    override fun fromJson(reader: JsonReader): ComponentDto {
        var componentSettings: ComponentSettingsDto? = null
        var contents: ContentsDto? = null
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is parsed entirely by the settings adapter, which leaves the
                // reader positioned after it so the loop can continue.
                0 -> componentSettings = componentSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentSettings", "componentSettings", reader)
                1 -> contents = contentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contents", "contents", reader)
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Closing the object here keeps the reader in step for whatever adapter called this one.
        reader.endObject()

        // Arguments are checked in order, so with several keys absent the error names the first
        // one missing in this list.
        return ComponentDto(
            componentSettings = componentSettings
                ?: throw Util.missingProperty("componentSettings", "componentSettings", reader),
            contents = contents
                ?: throw Util.missingProperty("contents", "contents", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComponentDto?) {
        // Null input is rejected instead of written; the nullSafe wrapper is the route for
        // nullable values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys go out in declaration order, each name written just before its value as the
        // streaming writer requires.
        writer.name("componentSettings")
        componentSettingsAdapter.toJson(writer, value_.componentSettings)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Debug label only.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ComponentDto)"
}
