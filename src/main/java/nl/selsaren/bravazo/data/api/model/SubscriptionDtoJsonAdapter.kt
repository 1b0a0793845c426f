/*
 * Converts SubscriptionDto to and from a JSON object keyed subscriptionId, isTerminated, name and
 * thirdPartySubscriptionTypeIdentifier. The two required strings make decoding fail when null or
 * absent, while the two optional fields stay null when missing. The subscriptionId key is held in
 * the id property.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "isTerminated",
      "name", "thirdPartySubscriptionTypeIdentifier")

  /**
   * Shared by id and name, as both are required strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Boolean type is requested so that a JSON null reads as null for the nullable
   * isTerminated.
   */
  private val isTerminatedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTerminated")

  private val thirdPartySubscriptionTypeIdentifierAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "thirdPartySubscriptionTypeIdentifier")

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDto)"

  override fun fromJson(reader: JsonReader): SubscriptionDto {
    var subscriptionId: String? = null
    var isTerminated: Boolean? = null
    var name: String? = null
    var thirdPartySubscriptionTypeIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscriptionId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "subscriptionId", reader)
        // isTerminated and thirdPartySubscriptionTypeIdentifier get no null check, so
        // {"subscriptionId":"a","name":"b"} decodes with both left null.
        1 -> isTerminated = isTerminatedAdapter.fromJson(reader)
        2 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> thirdPartySubscriptionTypeIdentifier = thirdPartySubscriptionTypeIdentifierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order written, so an object missing both subscriptionId
    // and name reports subscriptionId.
    return SubscriptionDto(
        id = subscriptionId ?: throw Util.missingProperty("id", "subscriptionId",
            reader),
        isTerminated = isTerminated,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        thirdPartySubscriptionTypeIdentifier = thirdPartySubscriptionTypeIdentifier
    )
  }

  /**
   * Null input throws; wrap the adapter with nullSafe to write a value that may be null.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    idAdapter.toJson(writer, value.id)
    writer.name("isTerminated")
    isTerminatedAdapter.toJson(writer, value.isTerminated)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("thirdPartySubscriptionTypeIdentifier")
    thirdPartySubscriptionTypeIdentifierAdapter.toJson(writer,
        value.thirdPartySubscriptionTypeIdentifier)
    writer.endObject()
  }
}
