/*
 * Defines a class whose instances all compare equal, hash to zero and print a null value with zero
 * duration.
 */
package app.support

class TimedValue<T> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue<*>) return false
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "TimedValue(value=null, duration=" + Durations.format(0L) + ")"
}
