/*
 * Decodes and encodes AdvertisementDto through a polymorphic adapter keyed on the
 * advertisementType field, mapping each label to its subtype.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class AdvertisementDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdvertisementDto>() {

    /**
     * Labels must match the subtype names exactly; any other label decodes to null because of the
     * null default.
     */
    private val adapter = PolymorphicJsonAdapterFactory.of(AdvertisementDto::class.java, "advertisementType")
        .withSubtype(AdvertisementDto.JobPosting::class.java, "JobPosting")
        .withSubtype(AdvertisementDto.DisplayAd::class.java, "DisplayAd")
        .withSubtype(AdvertisementDto.Obituary::class.java, "Obituary")
        .withDefaultValue(null)
        .create(AdvertisementDto::class.java, emptySet(), moshi) as JsonAdapter<AdvertisementDto>

    /**
     * Callers must therefore handle a null result for unrecognized advertisement types.
     */
    override fun fromJson(reader: JsonReader): AdvertisementDto? =
        adapter.fromJson(reader) as AdvertisementDto?

    override fun toJson(writer: JsonWriter, value: AdvertisementDto?) =
        adapter.toJson(writer, value)

}
