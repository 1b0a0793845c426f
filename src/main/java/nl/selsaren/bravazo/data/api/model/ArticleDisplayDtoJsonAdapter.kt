package nl.selsaren.bravazo.data.api.model

import G6.B_2
import G6.F_2
import G6.t_2
import G6.w_2

import I6.b_2

class ArticleDisplayDtoJsonAdapter(
    moshi: F_2
) : t_2<ArticleDisplayDto>() {
    private val options: w_2.a_2 = w_2.a_2.a("isLiveArticle")
    private val booleanAdapter: t_2<Boolean> =
        moshi.b(Boolean::class.java, emptySet(), "isLiveArticle")

    override fun a(reader: w_2): ArticleDisplayDto {
        var isLiveArticle: Boolean? = null

        reader.e()
        while (reader.u()) {
            when (reader.e0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.n0()
                    reader.o0()
                }
                0 -> isLiveArticle =
                    booleanAdapter.a(reader) ?: throw b_2.l(
                        "isLiveArticle", "isLiveArticle", reader
                    )
            }
        }
        reader.m()
        return ArticleDisplayDto(
            isLiveArticle = isLiveArticle ?: throw b_2.f(
                "isLiveArticle", "isLiveArticle", reader
            )
        )
    }

    override fun e(
        writer: B_2,
        value_: ArticleDisplayDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.v("isLiveArticle")
        booleanAdapter.e(writer, value_.isLiveArticle)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDisplayDto)"
}
