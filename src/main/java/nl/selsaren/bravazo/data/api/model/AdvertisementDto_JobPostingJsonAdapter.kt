package nl.selsaren.bravazo.data.api.model

import G6.B_2
import G6.F_2
import G6.t_2
import G6.w_2

import I6.b_2

class AdvertisementDto_JobPostingJsonAdapter(
    moshi: F_2
) : t_2<AdvertisementDto.JobPosting>() {
    private val options: w_2.a_2 = w_2.a_2.a("advertisementId", "customer", "schedule", "jobOffer")
    private val advertisementIdAdapter: t_2<Int> =
        moshi.b(
            Int::class.java,
            emptySet(),
            "advertisementId"
        )
    private val customerAdapter: t_2<CustomerDto?> =
        moshi.b(
            CustomerDto::class.java,
            emptySet(),
            "customer"
        )
    private val scheduleAdapter: t_2<ScheduleDto?> =
        moshi.b(
            ScheduleDto::class.java,
            emptySet(),
            "schedule"
        )
    private val jobOfferAdapter: t_2<JobOfferDto> =
        moshi.b(
            nl.selsaren.bravazo.data.api.model.JobOfferDto::class.java,
            emptySet(),
            "jobOffer"
        )

    override fun a(reader: w_2): AdvertisementDto.JobPosting {
        var advertisementId: Int? = null
        var customer: CustomerDto? = null
        var schedule: ScheduleDto? = null
        var jobOffer: JobOfferDto? = null

        reader.e()
        while (reader.u()) {
            when (reader.e0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.n0()
                    reader.o0()
                }
                0 -> advertisementId =
                    advertisementIdAdapter.a(reader)
                    ?: throw b_2.l(
                        "advertisementId",
                        "advertisementId",
                        reader
                    )
                1 -> customer = customerAdapter.a(reader)
                2 -> schedule = scheduleAdapter.a(reader)
                3 -> jobOffer = jobOfferAdapter.a(reader)
                    ?: throw b_2.l(
                        "jobOffer",
                        "jobOffer",
                        reader
                    )
            }
        }
        reader.m()
        return AdvertisementDto.JobPosting(
            advertisementId = advertisementId ?: throw b_2.f(
                "advertisementId",
                "advertisementId",
                reader
            ),
            customer = customer,
            schedule = schedule,
            jobOffer = jobOffer ?: throw b_2.f(
                "jobOffer",
                "jobOffer",
                reader
            )
        )
    }

    override fun e(
        writer: B_2,
        value_: AdvertisementDto.JobPosting?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.v("advertisementId")
        advertisementIdAdapter.e(writer, value_.advertisementId)
        writer.v("customer")
        customerAdapter.e(writer, value_.customer)
        writer.v("schedule")
        scheduleAdapter.e(writer, value_.schedule)
        writer.v("jobOffer")
        jobOfferAdapter.e(writer, value_.jobOffer)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertisementDto.JobPosting)"
}
