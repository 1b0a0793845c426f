/*
 * Contract for types that expose their content as one String value.
 */
package app.value

interface Valued {
    val value: String
}
