package nl.selsaren.bravazo.data.api.model

import G6.B_2
import G6.F_2
import G6.t_2
import G6.w_2

import I6.b_2

class AdvertisementDto_DisplayAdJsonAdapter(
    moshi: F_2
) : t_2<AdvertisementDto.DisplayAd>() {
    private val options: w_2.a_2 = w_2.a_2.a("advertisementId", "customer", "schedule", "displayAd")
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
    private val displayAdAdapter: t_2<DisplayAdDto> =
        moshi.b(
            nl.selsaren.bravazo.data.api.model.DisplayAdDto::class.java,
            emptySet(),
            "displayAd"
        )

    override fun a(reader: w_2): AdvertisementDto.DisplayAd {
        var advertisementId: Int? = null
        var customer: CustomerDto? = null
        var schedule: ScheduleDto? = null
        var displayAd: DisplayAdDto? = null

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
                3 -> displayAd = displayAdAdapter.a(reader)
                    ?: throw b_2.l(
                        "displayAd",
                        "displayAd",
                        reader
                    )
            }
        }
        reader.m()
        return AdvertisementDto.DisplayAd(
            advertisementId = advertisementId ?: throw b_2.f(
                "advertisementId",
                "advertisementId",
                reader
            ),
            customer = customer,
            schedule = schedule,
            displayAd = displayAd ?: throw b_2.f(
                "displayAd",
                "displayAd",
                reader
            )
        )
    }

    override fun e(
        writer: B_2,
        value_: AdvertisementDto.DisplayAd?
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
        writer.v("displayAd")
        displayAdAdapter.e(writer, value_.displayAd)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertisementDto.DisplayAd)"
}
