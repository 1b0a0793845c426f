/*
 * Converts NewsletterDto to and from JSON with one delegate adapter per field type taken from the
 * given Moshi. fromJson walks the object's keys, rejects a JSON null for any field as soon as it
 * is read, and after closing the object rejects any field that never appeared. toJson writes the
 * four keys back under their JSON names, so id goes out as subscriptionTypeId.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsletterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewsletterDto>() {

    /**
     * The position of each name here is the branch number used in fromJson; reordering one without
     * the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "subscriptionTypeId",
            "name",
            "display",
            "isSubscribed")

    /**
     * The last argument is the Kotlin property name, id, not the JSON key subscriptionTypeId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val displayAdapter: JsonAdapter<DisplayDto> = moshi.adapter(DisplayDto::class.java,
            emptySet(), "display")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSubscribed")

    /**
     * Every field is required, so the locals start as null only to track whether each key has been
     * seen.
     */
    override fun fromJson(reader: JsonReader): NewsletterDto {
        var id: Int? = null
        var name: String? = null
        var display: DisplayDto? = null
        var isSubscribed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property id and the JSON key subscriptionTypeId, so
                // either can be found in the message.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "subscriptionTypeId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // display is parsed by whatever adapter Moshi supplies for DisplayDto; its own
                // errors propagate from that call.
                2 -> display = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                3 -> isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribed", "isSubscribed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps the reader aligned on the next key, so extra fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only name and display present fails on id first, because the
        // arguments are checked in this order.
        return NewsletterDto(
                id = id ?: throw Util.missingProperty("id",
                        "subscriptionTypeId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                isSubscribed = isSubscribed ?: throw Util.missingProperty("isSubscribed",
                        "isSubscribed", reader))
    }

    /**
     * The isSubscribed value is written through booleanAdapter, so it appears as a JSON boolean.
     */
    override fun toJson(writer: JsonWriter, value: NewsletterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscriptionTypeId")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("display")
        displayAdapter.toJson(writer, value.display)

        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)

        writer.endObject()
    }

    /**
     * The capacity 35 equals 21 prefix characters, 13 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NewsletterDto")
        append(')')
    }
}
