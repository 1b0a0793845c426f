/*
 * Wraps a single nullable image URL in a value type.
 */
package app.model

data class Display(
	val imageUrl: String?,
)
