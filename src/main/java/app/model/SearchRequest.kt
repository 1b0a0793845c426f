package app.model

/** A search for articles: the keyword and the classifications to filter on. */
data class SearchRequest(
    val keyword: String,
    val classifications: List<SearchRequestClassification>,
)

data class SearchRequestClassification(
    val id: Int,
    val name: String,
    val classificationType: String,
)
