/*
 * Maps a notification banner JSON object onto NotificationBannerDto and back. Only id is required.
 * fromJson fills six local variables as keys arrive, in any order, and builds the DTO once the
 * object closes, failing if id was absent or null. message, buttonText and buttonUrl share one
 * nullable string adapter, and includePaths and excludePaths share one nullable list adapter, so
 * absent keys leave those properties null. toJson writes all six keys in declaration order and
 * passes nulls through to the delegate adapters.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [NotificationBannerDto].
 */
class NotificationBannerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationBannerDto>() {
    /**
     * Positions 0 to 5 must stay aligned with the when branches in fromJson; inserting a name
     * shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "message", "buttonText", "buttonUrl", "includePaths",
            "excludePaths")

    /**
     * Non-null counterpart of nullableStringAdapter, used only for id so that a null result leads
     * to unexpectedNull.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, Util.NO_ANNOTATIONS, "message")

    /**
     * An absent key leaves a path list null, whereas [] gives an empty list, so callers can tell
     * the two cases apart.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            Util.NO_ANNOTATIONS,
            "includePaths"
        )

    override fun fromJson(reader: JsonReader): NotificationBannerDto {
        var id: String? = null
        var message: String? = null
        var buttonText: String? = null
        var buttonUrl: String? = null
        var includePaths: List<String>? = null
        var excludePaths: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"message":"Hi"} throws missingProperty for id at the end, whereas
                // {"id":null} throws unexpectedNull right here.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> buttonText = nullableStringAdapter.fromJson(reader)
                3 -> buttonUrl = nullableStringAdapter.fromJson(reader)
                4 -> includePaths = nullableListOfStringAdapter.fromJson(reader)
                5 -> excludePaths = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NotificationBannerDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            message = message,
            buttonText = buttonText,
            buttonUrl = buttonUrl,
            includePaths = includePaths,
            excludePaths = excludePaths
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationBannerDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("buttonUrl")
        nullableStringAdapter.toJson(writer, value_.buttonUrl)
        writer.name("includePaths")
        // Null path lists are passed to the delegate as null rather than being replaced by empty
        // lists.
        nullableListOfStringAdapter.toJson(writer, value_.includePaths)
        writer.name("excludePaths")
        nullableListOfStringAdapter.toJson(writer, value_.excludePaths)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationBannerDto)"
}
