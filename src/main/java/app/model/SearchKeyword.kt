/*
 * Wraps one search keyword as a data class compared by value.
 */
package app.model

data class SearchKeyword(val keyword: String)
