/*
 * Wraps a String as a Valued, and toString yields the raw value.
 */
package app.value

data class StringValue(
    override val value: String
) : Valued {

    override fun toString(): String = value
}
