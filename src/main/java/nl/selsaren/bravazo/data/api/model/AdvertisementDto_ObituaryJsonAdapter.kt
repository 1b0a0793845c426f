/*
 * Maps JSON objects to AdvertisementDto.Obituary and back. Each of the four properties is handled
 * by its own adapter, obtained from Moshi in the constructor. fromJson matches names against a
 * precomputed options list and ignores names it does not know. It checks the two required
 * properties, advertisementId and obituary, only once the object is fully read. toJson needs a
 * non-null value and writes every property through its adapter, including a null customer or
 * schedule.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class AdvertisementDto_ObituaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisementDto.Obituary>() {
    /**
     * The index of each name here is its branch number in fromJson: advertisementId 0, customer 1,
     * schedule 2, obituary 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advertisementId", "customer", "schedule", "obituary")
    private val advertisementIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "advertisementId"
        )
    private val customerAdapter: JsonAdapter<CustomerDto?> =
        moshi.adapter(
            CustomerDto::class.java,
            emptySet(),
            "customer"
        )
    private val scheduleAdapter: JsonAdapter<ScheduleDto?> =
        moshi.adapter(
            ScheduleDto::class.java,
            emptySet(),
            "schedule"
        )
    private val obituaryAdapter: JsonAdapter<ObituaryDto> =
        moshi.adapter(
            nl.selsaren.bravazo.data.api.model.ObituaryDto::class.java,
            emptySet(),
            "obituary"
        )

    override fun fromJson(reader: JsonReader): AdvertisementDto.Obituary {
        var advertisementId: Int? = null
        var customer: CustomerDto? = null
        var schedule: ScheduleDto? = null
        var obituary: ObituaryDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched regardless of where they appear in the JSON, so {"obituary":
            // {...}, "advertisementId": 5} parses the same as the reverse order.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for advertisementId ends parsing here, since an Int cannot hold it.
                0 -> advertisementId =
                    advertisementIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "advertisementId",
                        "advertisementId",
                        reader
                    )
                // This is stored without a null check, so customer and schedule stay null when
                // they are absent or null.
                1 -> customer = customerAdapter.fromJson(reader)
                2 -> schedule = scheduleAdapter.fromJson(reader)
                3 -> obituary = obituaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "obituary",
                        "obituary",
                        reader
                    )
            }
        }
        reader.endObject()
        // Reaching this point with a null advertisementId or obituary means the key never
        // appeared, because null values were already rejected in the loop.
        return AdvertisementDto.Obituary(
            advertisementId = advertisementId ?: throw Util.missingProperty(
                "advertisementId",
                "advertisementId",
                reader
            ),
            customer = customer,
            schedule = schedule,
            obituary = obituary ?: throw Util.missingProperty(
                "obituary",
                "obituary",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdvertisementDto.Obituary?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advertisementId")
        advertisementIdAdapter.toJson(writer, value_.advertisementId)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value_.schedule)
        writer.name("obituary")
        obituaryAdapter.toJson(writer, value_.obituary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertisementDto.Obituary)"
}
