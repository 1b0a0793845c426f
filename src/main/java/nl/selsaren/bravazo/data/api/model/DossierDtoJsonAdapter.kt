/*
 * Converts a dossier to and from JSON with the keys id, imageUrl, name, baseColor and description.
 * fromJson reads the keys in any order into nullable locals and builds the dossier after
 * endObject. It throws if id or name is absent or null, and the other three stay null when
 * missing. toJson writes all five keys in that order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DossierDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DossierDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "imageUrl",
    "name",
    "baseColor",
    "description"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * Two String adapters are kept: this one serves the three nullable fields, and nameAdapter
   * serves the required name, typed as a non-null String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): DossierDto {
    var id: Int? = null
    var imageUrl: String? = null
    var name: String? = null
    var baseColor: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id", "id", reader
        )
        1 -> imageUrl = stringAdapter.fromJson(reader)
        // name is required, so a JSON null here fails at once instead of being stored.
        2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "name", "name", reader
        )
        3 -> baseColor = stringAdapter.fromJson(reader)
        4 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DossierDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      imageUrl = imageUrl,
      name = name ?: throw Util.missingProperty("name", "name", reader),
      baseColor = baseColor,
      description = description,
    )
  }

  override fun toJson(writer: JsonWriter, value: DossierDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed by these calls, not by the order in which the keys were read.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("baseColor")
    stringAdapter.toJson(writer, value.baseColor)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DossierDto)"
}
