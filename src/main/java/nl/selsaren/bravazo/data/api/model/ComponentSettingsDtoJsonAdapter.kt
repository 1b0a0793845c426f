/*
 * Converts ComponentSettingsDto to and from a JSON object of thirteen keys, reading and writing
 * them by hand through Moshi's streaming API. Four value adapters taken from Moshi at construction
 * cover all thirteen fields: nullable string, non-null string, nullable Int and DisplayTypeDto.
 * fromJson gathers values in one pass over the keys, and the constructor call afterwards checks
 * the three required ones. toJson writes every key in declaration order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentSettingsDto>() {
    /**
     * The order here sets the indices 0 to 12 in fromJson's when; moving or inserting a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appStyle", "backgroundColor", "borderPosition", "cellType", "foregroundColor",
        "numberOfArticles", "type", "sectionTitle", "pagePath", "displayType",
        "loadMoreToken", "adUnitId", "adSize"
    )

    /**
     * Used for all ten optional string fields, so none of them fails on a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appStyle")
    /**
     * Used only for cellType and type, where fromJson turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cellType")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the adapter can return null
     * for numberOfArticles and fromJson accepts it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfArticles")
    /**
     * DisplayTypeDto's adapter comes from Moshi, so how its JSON value is read depends on that
     * adapter, not this one.
     */
    private val displayTypeAdapter: JsonAdapter<DisplayTypeDto> = moshi.adapter(DisplayTypeDto::class.java, emptySet(), "displayType")

    /**
     * Reads all thirteen keys in any order and ignores unknown ones. A null for cellType, type or
     * displayType fails while reading; an absent one fails when the object is built. Example:
     * {"cellType":"x","type":"y"} reads both strings, then throws missingProperty for displayType.
     */
    override fun fromJson(reader: JsonReader): ComponentSettingsDto {
        var appStyle: String? = null
        var backgroundColor: String? = null
        var borderPosition: String? = null
        // cellType, type and displayType are nullable only here, so an absent key can be detected
        // after the loop.
        var cellType: String? = null
        var foregroundColor: String? = null
        var numberOfArticles: Int? = null
        var type: String? = null
        var sectionTitle: String? = null
        var pagePath: String? = null
        var displayType: DisplayTypeDto? = null
        var loadMoreToken: String? = null
        var adUnitId: String? = null
        var adSize: String? = null

        // Expects the reader at the start of an object; a value of any other JSON kind makes
        // beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, and its name and value are both skipped; a repeated known
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> appStyle = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                2 -> borderPosition = nullableStringAdapter.fromJson(reader)
                // Present but null is rejected here with unexpectedNull, a different error from an
                // absent key.
                3 -> cellType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cellType", "cellType", reader)
                4 -> foregroundColor = nullableStringAdapter.fromJson(reader)
                // No null check is made: an absent or null numberOfArticles stays null and is not
                // replaced by a default.
                5 -> numberOfArticles = nullableIntAdapter.fromJson(reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                7 -> sectionTitle = nullableStringAdapter.fromJson(reader)
                8 -> pagePath = nullableStringAdapter.fromJson(reader)
                // Required like cellType and type; whether an unknown display value is accepted
                // depends on displayTypeAdapter.
                9 -> displayType = displayTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayType", "displayType", reader)
                10 -> loadMoreToken = nullableStringAdapter.fromJson(reader)
                11 -> adUnitId = nullableStringAdapter.fromJson(reader)
                12 -> adSize = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Must run after the loop so the reader leaves this object before its caller reads on.
        reader.endObject()

        // The ten optional fields pass straight through; the three required ones throw
        // missingProperty, checked in argument order, so cellType is reported first when several
        // are absent.
        return ComponentSettingsDto(
            appStyle = appStyle,
            backgroundColor = backgroundColor,
            borderPosition = borderPosition,
            cellType = cellType ?: throw Util.missingProperty("cellType", "cellType", reader),
            foregroundColor = foregroundColor,
            numberOfArticles = numberOfArticles,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            sectionTitle = sectionTitle,
            pagePath = pagePath,
            displayType = displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
            loadMoreToken = loadMoreToken,
            adUnitId = adUnitId,
            adSize = adSize
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComponentSettingsDto?) {
        // Null input is refused, not written as a JSON null; wrapping the adapter in nullSafe
        // handles nullable values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appStyle"); nullableStringAdapter.toJson(writer, value_.appStyle)
        writer.name("backgroundColor"); nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("borderPosition"); nullableStringAdapter.toJson(writer, value_.borderPosition)
        writer.name("cellType"); stringAdapter.toJson(writer, value_.cellType)
        writer.name("foregroundColor"); nullableStringAdapter.toJson(writer, value_.foregroundColor)
        // Uses the same boxed Int adapter as reading, so a null count goes to the writer as null,
        // not as zero.
        writer.name("numberOfArticles"); nullableIntAdapter.toJson(writer, value_.numberOfArticles)
        writer.name("type"); stringAdapter.toJson(writer, value_.type)
        writer.name("sectionTitle"); nullableStringAdapter.toJson(writer, value_.sectionTitle)
        writer.name("pagePath"); nullableStringAdapter.toJson(writer, value_.pagePath)
        // The nested display type is written by its own adapter, keeping both directions symmetric
        // with fromJson.
        writer.name("displayType"); displayTypeAdapter.toJson(writer, value_.displayType)
        writer.name("loadMoreToken"); nullableStringAdapter.toJson(writer, value_.loadMoreToken)
        writer.name("adUnitId"); nullableStringAdapter.toJson(writer, value_.adUnitId)
        writer.name("adSize"); nullableStringAdapter.toJson(writer, value_.adSize)
        writer.endObject()
    }

    /**
     * Label for debugging and logs only.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ComponentSettingsDto)"
}
