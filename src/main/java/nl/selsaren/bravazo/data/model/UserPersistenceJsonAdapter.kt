/*
 * Reads and writes UserPersistence as a JSON object whose seven keys follow the Json annotations
 * on the data class. fromJson keeps one nullable local per key and fills them in whatever order
 * the keys arrive, skipping unknown keys. After endObject it checks the four required values
 * before calling the constructor. Missing or null names and subscriptions stay null. toJson writes
 * the keys in a fixed order.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.selsaren.bravazo.data.api.model.AccountMetadataDto
import nl.selsaren.bravazo.data.api.model.SubscriptionDto

public class UserPersistenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPersistence>() {
  /**
   * Positions match the when branches in fromJson, from id at 0 to subscriptions at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "firstName",
      "lastName", "metadata", "accessLevels", "subscriptions")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * firstName and lastName share this adapter, and unlike email their reads below have no null
   * check, so a JSON null leaves the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Reads the metadata key, but the error messages below refer to it by the name accountMetadata.
   */
  private val accountMetadataAdapter: JsonAdapter<AccountMetadataDto> =
      moshi.adapter(AccountMetadataDto::class.java, emptySet(), "accountMetadata")

  private val accessLevelsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "accessLevels")

  /**
   * Declared nullable so that a missing or null subscriptions key yields null rather than an
   * error.
   */
  private val subscriptionsAdapter: JsonAdapter<List<SubscriptionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionDto::class.java),
      emptySet(), "subscriptions")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserPersistence").append(')') }

  public override fun fromJson(reader: JsonReader): UserPersistence {
    var id: Long? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var accountMetadata: AccountMetadataDto? = null
    var accessLevels: List<String>? = null
    var subscriptions: List<SubscriptionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required key a JSON null throws at once: {"id":null} fails here even if every
        // other key is valid.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> accountMetadata = accountMetadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountMetadata", "metadata", reader)

        5 -> accessLevels = accessLevelsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessLevels", "accessLevels", reader)

        // There is no null check here, so subscriptions keeps the last value read, including null.
        6 -> subscriptions = subscriptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys with structured
          // values are passed over as well.
          reader.skipValue()
        }
      }
    }
    // Missing required keys are detected only here, after every key has been read. A duplicate key
    // simply overwrites the earlier value.
    reader.endObject()
    // Example: {"id":5,"email":"a","metadata":{…},"accessLevels":[]} builds a user with null names
    // and null subscriptions, but without accessLevels it throws missingProperty.
    return UserPersistence(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        emailAddress = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName,
        lastName = lastName,
        metadata = accountMetadata ?: throw Util.missingProperty("accountMetadata",
            "metadata", reader),
        accessLevels = accessLevels ?: throw Util.missingProperty("accessLevels", "accessLevels",
            reader),
        subscriptions = subscriptions
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserPersistence?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("email")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("metadata")
    accountMetadataAdapter.toJson(writer, value.metadata)
    writer.name("accessLevels")
    accessLevelsAdapter.toJson(writer, value.accessLevels)
    // With a writer that does not serialize nulls, a null optional value is dropped together with
    // its name.
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value.subscriptions)
    writer.endObject()
  }
}
