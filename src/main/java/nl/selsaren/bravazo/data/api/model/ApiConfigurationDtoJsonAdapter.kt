package nl.selsaren.bravazo.data.api.model

import G6.B_2
import G6.F_2
import G6.t_2
import G6.w_2

import I6.b_2

class ApiConfigurationDtoJsonAdapter(
    moshi: F_2
) : t_2<ApiConfigurationDto>() {
    private val options: w_2.a_2 = w_2.a_2.a("articleRenderBaseUrl", "websiteUrl")
    private val stringAdapter: t_2<String> =
        moshi.b(String::class.java, emptySet(), "articleRenderBaseUrl")

    override fun a(reader: w_2): ApiConfigurationDto {
        var articleRenderBaseUrl: String? = null
        var websiteUrl: String? = null

        reader.e()
        while (reader.u()) {
            when (reader.e0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.n0()
                    reader.o0()
                }
                0 -> articleRenderBaseUrl =
                    stringAdapter.a(reader)
                    ?: throw b_2.l(
                        "articleRenderBaseUrl",
                        "articleRenderBaseUrl", reader
                    )
                1 -> websiteUrl =
                    stringAdapter.a(reader) ?: throw b_2.l(
                        "websiteUrl", "websiteUrl",
                        reader
                    )
            }
        }
        reader.m()
        return ApiConfigurationDto(
            articleRenderBaseUrl = articleRenderBaseUrl ?: throw b_2.f(
                "articleRenderBaseUrl", "articleRenderBaseUrl",
                reader
            ),
            websiteUrl = websiteUrl ?: throw b_2.f(
                "websiteUrl", "websiteUrl", reader
            )
        )
    }

    override fun e(
        writer: B_2,
        value_: ApiConfigurationDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.v("articleRenderBaseUrl")
        stringAdapter.e(writer, value_.articleRenderBaseUrl)
        writer.v("websiteUrl")
        stringAdapter.e(writer, value_.websiteUrl)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiConfigurationDto)"
}
