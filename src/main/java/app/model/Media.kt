/*
 * Wraps a single media path string as a value type.
 */
package app.model

data class Media(val path: String)
