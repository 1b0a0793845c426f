/*
 * Converts one custom property to and from a JSON object with the keys name, value and
 * numberValue. fromJson reads the keys in any order into three local slots through the shared
 * string and integer adapters, and builds the object only after endObject. toJson writes all three
 * keys in a fixed order. A missing key leaves its slot null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomPropertyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomPropertyDto>() {

    /**
     * selectName matches each key against this list and returns its index, 0 to 2, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "value",
        "numberValue"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The boxed Integer type lets a JSON null read back as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberValue")

    override fun fromJson(reader: JsonReader): CustomPropertyDto {
        var id: String? = null
        var value: String? = null
        var number: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> number = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each match overwrites the slot; the local
        // id carries the name key's value.
        return CustomPropertyDto(id, value, number)
    }

    override fun toJson(writer: JsonWriter, value: CustomPropertyDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("numberValue")
        integerAdapter.toJson(writer, value.numberValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomPropertyDto)"
}
