/*
 * Maps ScheduleDto to and from a JSON object with "startDate" and "endDate", keeping both values
 * as strings. The two adapters for String differ only in declared nullability. The non-null one
 * guards the required start, and the nullable one lets the end be absent or null. toJson writes
 * both keys in the same order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduleDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")

    /**
     * Both adapters come from the same Moshi lookup for String; only their declared types and the
     * checks in fromJson differ.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startDate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): ScheduleDto {
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate", "startDate", reader,
                    )

                // endDate takes the value as returned, so a schedule with a null or missing
                // endDate still parses.
                1 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only startDate can fail here. For example, {"endDate": "x"} throws for the missing
        // start.
        return ScheduleDto(
            startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduleDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        // A null endDate is still handed to the nullable adapter rather than being skipped here.
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    /**
     * 21 + 11 + 1 gives the 33 characters of the result.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ScheduleDto").append(')')
    }
}
