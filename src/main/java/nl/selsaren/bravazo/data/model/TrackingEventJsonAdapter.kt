/*
 * Converts a TrackingEvent to and from a JSON object with the keys name and params. fromJson
 * accepts the keys in any order, skips unknown ones, and checks both required values only after
 * the object closes. toJson always writes both keys, name first.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TrackingEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingEvent>() {
  /**
   * selectName returns the position in this list: 0 for name, 1 for params, and -1 for any other
   * key, which the when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Params values are read as Any, so their concrete types are left to the Moshi instance's
   * adapter for Object.
   */
  private val paramsAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "params")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TrackingEvent").append(')') }

  public override fun fromJson(reader: JsonReader): TrackingEvent {
    var name: String? = null
    var params: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value fails here, while an absent key fails only at construction:
        // {"name":null} throws unexpectedNull, and {} throws missingProperty for name.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> params = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
            "params", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackingEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        params = params ?: throw Util.missingProperty("params", "params", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TrackingEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }
}
