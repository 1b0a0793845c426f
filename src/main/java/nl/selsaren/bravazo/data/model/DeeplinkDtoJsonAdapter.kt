/*
 * Reads and writes DeeplinkDto by its "type" label, delegating to the Article or Newspaper
 * adapter.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class DeeplinkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeeplinkDto>() {

    /**
     * The label "article" or "newspaper" picks the subtype; withDefaultValue(null) makes an
     * unrecognised label value return null rather than fail, which is why fromJson is nullable.
     */
    private val deeplinkAdapter: JsonAdapter<DeeplinkDto> = PolymorphicJsonAdapterFactory
        .of(DeeplinkDto::class.java, "type")
        .withSubtype(DeeplinkDto.Article::class.java, "article")
        .withSubtype(DeeplinkDto.Newspaper::class.java, "newspaper")
        .withDefaultValue(null)
        .create(DeeplinkDto::class.java, emptySet(), moshi) as JsonAdapter<DeeplinkDto>

    override fun fromJson(reader: JsonReader): DeeplinkDto? {
        return deeplinkAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: DeeplinkDto?) {
        deeplinkAdapter.toJson(writer, value)
    }
}
