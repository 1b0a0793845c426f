/*
 * Converts JSON objects to AdvertisementDto.DisplayAd and back, passing each property to a
 * delegate adapter that Moshi provides once, when this adapter is constructed. fromJson gathers
 * the four properties, in whatever order they arrive, into local nullable variables. Only after
 * the closing brace does it build the object, and it fails if advertisementId or displayAd was
 * absent or null. customer and schedule are optional and stay null when missing. toJson writes all
 * four names in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class AdvertisementDto_DisplayAdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisementDto.DisplayAd>() {
    /**
     * selectName returns the position of a name in this list, so advertisementId is 0 and
     * displayAd is 3. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advertisementId", "customer", "schedule", "displayAd")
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
    private val displayAdAdapter: JsonAdapter<DisplayAdDto> =
        moshi.adapter(
            nl.selsaren.bravazo.data.api.model.DisplayAdDto::class.java,
            emptySet(),
            "displayAd"
        )

    override fun fromJson(reader: JsonReader): AdvertisementDto.DisplayAd {
        var advertisementId: Int? = null
        var customer: CustomerDto? = null
        var schedule: ScheduleDto? = null
        var displayAd: DisplayAdDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value: advertisementId 3 followed by
            // advertisementId 7 yields 7.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is rejected here at once with unexpectedNull. An absent key is
                // only detected later, by missingProperty.
                0 -> advertisementId =
                    advertisementIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "advertisementId",
                        "advertisementId",
                        reader
                    )
                // There is no null check here: a JSON null or a missing key both leave customer
                // null, and the object is still built.
                1 -> customer = customerAdapter.fromJson(reader)
                2 -> schedule = scheduleAdapter.fromJson(reader)
                3 -> displayAd = displayAdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayAd",
                        "displayAd",
                        reader
                    )
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when both advertisementId and displayAd are absent,
        // the error names advertisementId.
        return AdvertisementDto.DisplayAd(
            advertisementId = advertisementId ?: throw Util.missingProperty(
                "advertisementId",
                "advertisementId",
                reader
            ),
            customer = customer,
            schedule = schedule,
            displayAd = displayAd ?: throw Util.missingProperty(
                "displayAd",
                "displayAd",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdvertisementDto.DisplayAd?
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
        writer.name("displayAd")
        displayAdAdapter.toJson(writer, value_.displayAd)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertisementDto.DisplayAd)"
}
