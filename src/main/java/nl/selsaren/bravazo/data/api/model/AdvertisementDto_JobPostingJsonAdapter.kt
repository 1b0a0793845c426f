/*
 * Reads and writes AdvertisementDto.JobPosting as a JSON object with advertisementId, customer,
 * schedule and jobOffer. Each value goes to a Moshi adapter looked up for its type when this
 * adapter is created. Parsing keeps a nullable local per property, skips unknown keys and builds
 * the object after endObject. advertisementId and jobOffer must be present and non-null, while
 * customer and schedule may be missing or null. Serialization emits all four keys, always in the
 * same order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class AdvertisementDto_JobPostingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisementDto.JobPosting>() {
    /**
     * fromJson's when matches on the positions of these names, 0 to 3. Reordering this list
     * without changing the branches would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advertisementId", "customer", "schedule", "jobOffer")
    private val advertisementIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "advertisementId"
        )
    /**
     * Unlike jobOfferAdapter, this is declared nullable, so a null customer can be read and
     * written without a check.
     */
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
    private val jobOfferAdapter: JsonAdapter<JobOfferDto> =
        moshi.adapter(
            nl.selsaren.bravazo.data.api.model.JobOfferDto::class.java,
            emptySet(),
            "jobOffer"
        )

    override fun fromJson(reader: JsonReader): AdvertisementDto.JobPosting {
        var advertisementId: Int? = null
        var customer: CustomerDto? = null
        var schedule: ScheduleDto? = null
        var jobOffer: JobOfferDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unmatched name without consuming it, so skipName must
            // run before skipValue. For example, an extra key "title" is dropped along with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> advertisementId =
                    advertisementIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "advertisementId",
                        "advertisementId",
                        reader
                    )
                1 -> customer = customerAdapter.fromJson(reader)
                2 -> schedule = scheduleAdapter.fromJson(reader)
                // A null jobOffer fails here with unexpectedNull, whereas an absent one fails
                // below with missingProperty.
                3 -> jobOffer = jobOfferAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "jobOffer",
                        "jobOffer",
                        reader
                    )
            }
        }
        reader.endObject()
        return AdvertisementDto.JobPosting(
            advertisementId = advertisementId ?: throw Util.missingProperty(
                "advertisementId",
                "advertisementId",
                reader
            ),
            customer = customer,
            schedule = schedule,
            jobOffer = jobOffer ?: throw Util.missingProperty(
                "jobOffer",
                "jobOffer",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdvertisementDto.JobPosting?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed as listed below, independent of the order the keys had when
        // read.
        writer.beginObject()
        writer.name("advertisementId")
        advertisementIdAdapter.toJson(writer, value_.advertisementId)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value_.schedule)
        writer.name("jobOffer")
        jobOfferAdapter.toJson(writer, value_.jobOffer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertisementDto.JobPosting)"
}
