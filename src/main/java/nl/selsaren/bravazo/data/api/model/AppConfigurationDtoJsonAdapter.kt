package nl.selsaren.bravazo.data.api.model

import G6.B_2
import G6.F_2
import G6.t_2
import G6.w_2

import I6.b_2

class AppConfigurationDtoJsonAdapter(
    moshi: F_2
) : t_2<AppConfigurationDto>() {
    private val options: w_2.a_2 = w_2.a_2.a(
        "regionsConfiguration", "menuConfiguration",
        "apiConfiguration", "cookieWallConfiguration"
    )
    private val regionsConfigurationAdapter: t_2<RegionsConfigurationDto> =
        moshi.b(
            nl.selsaren.bravazo.data.api.model.RegionsConfigurationDto::class.java,
            emptySet(), "regionsConfiguration"
        )
    private val menuConfigurationAdapter: t_2<MenuConfigurationDto> =
        moshi.b(MenuConfigurationDto::class.java, emptySet(), "menuConfiguration")
    private val apiConfigurationAdapter: t_2<ApiConfigurationDto> =
        moshi.b(
            nl.selsaren.bravazo.data.api.model.ApiConfigurationDto::class.java,
            emptySet(), "apiConfiguration"
        )
    private val cookieWallConfigurationAdapter: t_2<CookieWallConfigurationDto> =
        moshi.b(
            nl.selsaren.bravazo.data.api.model.CookieWallConfigurationDto::class.java,
            emptySet(), "cookieWallConfiguration"
        )

    override fun a(reader: w_2): AppConfigurationDto {
        var regionsConfiguration: RegionsConfigurationDto? =
            null
        var menuConfiguration: MenuConfigurationDto? = null
        var apiConfiguration: ApiConfigurationDto? = null
        var cookieWallConfiguration: CookieWallConfigurationDto? =
            null

        reader.e()
        while (reader.u()) {
            when (reader.e0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.n0()
                    reader.o0()
                }
                0 -> regionsConfiguration =
                    regionsConfigurationAdapter.a(reader)
                    ?: throw b_2.l(
                        "regionsConfiguration",
                        "regionsConfiguration", reader
                    )
                1 -> menuConfiguration =
                    menuConfigurationAdapter.a(reader)
                    ?: throw b_2.l(
                        "menuConfiguration",
                        "menuConfiguration", reader
                    )
                2 -> apiConfiguration =
                    apiConfigurationAdapter.a(reader)
                    ?: throw b_2.l(
                        "apiConfiguration",
                        "apiConfiguration", reader
                    )
                3 -> cookieWallConfiguration =
                    cookieWallConfigurationAdapter.a(reader)
                    ?: throw b_2.l(
                        "cookieWallConfiguration",
                        "cookieWallConfiguration", reader
                    )
            }
        }
        reader.m()
        return AppConfigurationDto(
            regionsConfiguration = regionsConfiguration
                ?: throw b_2.f(
                    "regionsConfiguration",
                    "regionsConfiguration", reader
                ),
            menuConfiguration = menuConfiguration ?: throw b_2.f(
                "menuConfiguration", "menuConfiguration",
                reader
            ),
            apiConfiguration = apiConfiguration ?: throw b_2.f(
                "apiConfiguration", "apiConfiguration", reader
            ),
            cookieWallConfiguration = cookieWallConfiguration
                ?: throw b_2.f(
                    "cookieWallConfiguration",
                    "cookieWallConfiguration", reader
                )
        )
    }

    override fun e(
        writer: B_2,
        value_: AppConfigurationDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.v("regionsConfiguration")
        regionsConfigurationAdapter.e(
            writer, value_.regionsConfiguration
        )
        writer.v("menuConfiguration")
        menuConfigurationAdapter.e(
            writer, value_.menuConfiguration
        )
        writer.v("apiConfiguration")
        apiConfigurationAdapter.e(
            writer, value_.apiConfiguration
        )
        writer.v("cookieWallConfiguration")
        cookieWallConfigurationAdapter.e(
            writer, value_.cookieWallConfiguration
        )
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigurationDto)"
}
