/*
 * Plain holder for a named property with an optional text or integer value.
 */
package app.model

data class CustomProperty(
        val name: String? = null,
        val value: String? = null,
        val numberValue: Int? = null,
)
