/*
 * Bundles the found articles, their facets and a total result count as one immutable value.
 */
package app.model

data class SearchResult(
    val articles: List<Article>,
    val facets: Facets,
    val totalCountResult: Int
);
