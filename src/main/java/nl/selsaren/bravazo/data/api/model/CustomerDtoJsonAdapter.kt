/*
 * Reads and writes CustomerDto. fromJson takes only the customerName key and skips every other key
 * together with its value; toJson writes that one key back. The property is nullable, so an absent
 * key and a JSON null both give a null name.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "customerName"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customerName")

  override fun fromJson(reader: JsonReader): CustomerDto {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerDto(id)
  }

  override fun toJson(writer: JsonWriter, value: CustomerDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerName")
    stringAdapter.toJson(writer, value.customerName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerDto)"
}
