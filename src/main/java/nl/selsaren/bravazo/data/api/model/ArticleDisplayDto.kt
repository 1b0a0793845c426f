package nl.selsaren.bravazo.data.api.model

import G6.p_2
import G6.u_2

@u_2(generateAdapter = true)
data class ArticleDisplayDto(
    @p_2(name = "isLiveArticle")
    val isLiveArticle: Boolean
)
