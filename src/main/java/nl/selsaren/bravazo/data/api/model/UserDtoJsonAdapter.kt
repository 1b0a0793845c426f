/*
 * Maps a user JSON object to UserDto and back, using one sub-adapter per value type from the
 * shared Moshi instance; the two name fields share the nullable string adapter. fromJson collects
 * each key into a local, then checks the required ones after the object closes. customerAccountId,
 * emailAddress, metadata and accessLevels must be present and non-null, while firstName, lastName
 * and subscriptions may be null or absent. toJson writes all seven keys in a fixed order.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserDto>() {
    /**
     * The key order here fixes the indexes matched in fromJson, 0 for customerAccountId through 6
     * for subscriptions; reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customerAccountId",
            "emailAddress",
            "firstName",
            "lastName",
            "metadata",
            "accessLevels",
            "subscriptions",
        )

    /**
     * The last argument to moshi.adapter only labels the field in lookup errors; it does not
     * affect parsing.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    private val accountMetadataDtoAdapter: JsonAdapter<AccountMetadataDto> =
        moshi.adapter(
            AccountMetadataDto::class.java,
            emptySet(),
            "accountMetadata",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "accessLevels",
        )

    private val listOfSubscriptionDtoAdapter: JsonAdapter<List<SubscriptionDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubscriptionDto::class.java,
            ),
            emptySet(),
            "subscriptions",
        )

    override fun fromJson(reader: JsonReader): UserDto {
        var id: Long? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var metadata: AccountMetadataDto? = null
        var accessLevels: List<String>? = null
        var subscriptions: List<SubscriptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once; a missing key is only caught after the loop,
                    // when the UserDto is built.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "customerAccountId", reader)
                }

                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "emailAddress", reader)
                }

                2 -> {
                    // Null and absent both leave firstName null; the same adapter instance also
                    // reads lastName.
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    metadata =
                        accountMetadataDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accountMetadata", "metadata", reader)
                }

                5 -> {
                    // An empty array passes; only null or absence is rejected.
                    accessLevels =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accessLevels", "accessLevels", reader)
                }

                6 -> {
                    // No null check, so subscriptions stays null when the value is null or the key
                    // is absent.
                    subscriptions = listOfSubscriptionDtoAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped as name plus value so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"customerAccountId":7,"emailAddress":"x","metadata":{...},"accessLevels":[],"extra":1}
        // gives id 7, null names and subscriptions, and drops extra; leaving out accessLevels
        // instead throws missingProperty here.
        return UserDto(
            customerAccountId = id ?: throw Util.missingProperty("id", "customerAccountId", reader),
            emailAddress = email ?: throw Util.missingProperty("email", "emailAddress", reader),
            firstName = firstName,
            lastName = lastName,
            metadata = metadata ?: throw Util.missingProperty("accountMetadata", "metadata", reader),
            accessLevels = accessLevels ?: throw Util.missingProperty("accessLevels", "accessLevels", reader),
            subscriptions = subscriptions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserDto?,
    ) {
        // A null UserDto is refused; nullSafe() wraps the adapter to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerAccountId")
        longAdapter.toJson(
            writer,
            value.customerAccountId,
        )
        writer.name("emailAddress")
        stringAdapter.toJson(
            writer,
            value.emailAddress,
        )
        // A null firstName, lastName or subscriptions is passed on as null; whether the key then
        // appears depends on the writer's null handling.
        writer.name("firstName")
        nullableStringAdapter.toJson(
            writer,
            value.firstName,
        )
        writer.name("lastName")
        nullableStringAdapter.toJson(
            writer,
            value.lastName,
        )
        writer.name("metadata")
        accountMetadataDtoAdapter.toJson(
            writer,
            value.metadata,
        )
        writer.name("accessLevels")
        listOfStringAdapter.toJson(
            writer,
            value.accessLevels,
        )
        writer.name("subscriptions")
        listOfSubscriptionDtoAdapter.toJson(
            writer,
            value.subscriptions,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("UserDto").append(')')
        }
}
