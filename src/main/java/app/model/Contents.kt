/*
 * Groups a component's articles, advertisements and dossiers; each list is nullable, so a missing
 * list differs from an empty one.
 */
package app.model

data class Contents(
    val articles: List<Article>?,
    val advertisements: List<Advertisement>?,
    val dossiers: List<Dossier>?
);
