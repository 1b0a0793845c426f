/*
 * Search states: a singleton Empty, or RecentSearches carrying an areEmpty flag.
 */
package search

sealed class SearchState {
  object Empty : SearchState()

  data class RecentSearches(
    val areEmpty: Boolean,
  ) : SearchState()
}
