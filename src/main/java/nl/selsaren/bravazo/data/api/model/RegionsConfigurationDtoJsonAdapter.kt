/*
 * Reads and writes RegionsConfigurationDto as an object that holds a "regions" array. The array
 * goes to a List<RegionDto> adapter from Moshi, which reaches a RegionDto adapter for each
 * element. An error in any element therefore surfaces from inside this adapter's fromJson. toJson
 * writes the list back under the same single key.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegionsConfigurationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionsConfigurationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regions")

    /**
     * The parameterized List<RegionDto> type lets Moshi build the list adapter from the element
     * adapter it finds for RegionDto.
     */
    private val regionListAdapter: JsonAdapter<List<RegionDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RegionDto::class.java),
        emptySet(),
        "regions",
    )

    override fun fromJson(reader: JsonReader): RegionsConfigurationDto {
        reader.beginObject()
        var regions: List<RegionDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws, but an empty array is accepted and yields an
                // empty list.
                0 ->
                    regions = regionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "regions", "regions", reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "regions" key throws here rather than defaulting to an empty list.
        return RegionsConfigurationDto(
            regions ?: throw Util.missingProperty("regions", "regions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegionsConfigurationDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("regions")
        regionListAdapter.toJson(writer, value.regions)
        writer.endObject()
    }

    /**
     * 21 + 23 + 1 gives the 45 characters of the result.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RegionsConfigurationDto").append(')')
    }
}
