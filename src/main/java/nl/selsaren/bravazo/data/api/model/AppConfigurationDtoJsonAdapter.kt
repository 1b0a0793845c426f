/*
 * Turns a JSON object into AppConfigurationDto by delegating each of its four nested objects to
 * the adapter Moshi supplies for that DTO type, and writes them back the same way. The delegates
 * are looked up once, in the constructor, so a DTO type with no available adapter fails when this
 * adapter is created rather than on first parse. fromJson accepts the keys in any order and
 * checks, after the object closes, that all four were present. toJson always writes all four.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class AppConfigurationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigurationDto>() {
    /**
     * Positions 0 to 3 in this list are the values matched in the when of fromJson, so the two
     * must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "regionsConfiguration", "menuConfiguration",
        "apiConfiguration", "cookieWallConfiguration"
    )
    private val regionsConfigurationAdapter: JsonAdapter<RegionsConfigurationDto> =
        moshi.adapter(
            nl.selsaren.bravazo.data.api.model.RegionsConfigurationDto::class.java,
            emptySet(), "regionsConfiguration"
        )
    private val menuConfigurationAdapter: JsonAdapter<MenuConfigurationDto> =
        moshi.adapter(MenuConfigurationDto::class.java, emptySet(), "menuConfiguration")
    private val apiConfigurationAdapter: JsonAdapter<ApiConfigurationDto> =
        moshi.adapter(
            nl.selsaren.bravazo.data.api.model.ApiConfigurationDto::class.java,
            emptySet(), "apiConfiguration"
        )
    private val cookieWallConfigurationAdapter: JsonAdapter<CookieWallConfigurationDto> =
        moshi.adapter(
            nl.selsaren.bravazo.data.api.model.CookieWallConfigurationDto::class.java,
            emptySet(), "cookieWallConfiguration"
        )

    override fun fromJson(reader: JsonReader): AppConfigurationDto {
        // Each slot starts as null, meaning "not seen yet". Because null is refused for every key,
        // a slot still null after the loop can only mean the key was absent.
        var regionsConfiguration: RegionsConfigurationDto? =
            null
        var menuConfiguration: MenuConfigurationDto? = null
        var apiConfiguration: ApiConfigurationDto? = null
        var cookieWallConfiguration: CookieWallConfigurationDto? =
            null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not among the options. selectName leaves such a name unread,
            // hence skipName before skipValue. Skipping the value also skips a whole nested object
            // or array.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors inside the nested object come from the delegate adapter itself. This line
                // only guards against the value being JSON null, e.g. "regionsConfiguration":
                // null.
                0 -> regionsConfiguration =
                    regionsConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "regionsConfiguration",
                        "regionsConfiguration", reader
                    )
                1 -> menuConfiguration =
                    menuConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "menuConfiguration",
                        "menuConfiguration", reader
                    )
                2 -> apiConfiguration =
                    apiConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "apiConfiguration",
                        "apiConfiguration", reader
                    )
                3 -> cookieWallConfiguration =
                    cookieWallConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cookieWallConfiguration",
                        "cookieWallConfiguration", reader
                    )
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing, the error names
        // regionsConfiguration first.
        return AppConfigurationDto(
            regionsConfiguration = regionsConfiguration
                ?: throw Util.missingProperty(
                    "regionsConfiguration",
                    "regionsConfiguration", reader
                ),
            menuConfiguration = menuConfiguration ?: throw Util.missingProperty(
                "menuConfiguration", "menuConfiguration",
                reader
            ),
            apiConfiguration = apiConfiguration ?: throw Util.missingProperty(
                "apiConfiguration", "apiConfiguration", reader
            ),
            cookieWallConfiguration = cookieWallConfiguration
                ?: throw Util.missingProperty(
                    "cookieWallConfiguration",
                    "cookieWallConfiguration", reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AppConfigurationDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the fixed order below, not in the order they were read.
        writer.beginObject()
        writer.name("regionsConfiguration")
        regionsConfigurationAdapter.toJson(
            writer, value_.regionsConfiguration
        )
        writer.name("menuConfiguration")
        menuConfigurationAdapter.toJson(
            writer, value_.menuConfiguration
        )
        writer.name("apiConfiguration")
        apiConfigurationAdapter.toJson(
            writer, value_.apiConfiguration
        )
        writer.name("cookieWallConfiguration")
        cookieWallConfigurationAdapter.toJson(
            writer, value_.cookieWallConfiguration
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigurationDto)"
}
