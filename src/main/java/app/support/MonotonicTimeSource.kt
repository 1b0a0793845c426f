/*
 * Holds a System.nanoTime reading taken once at companion initialization, plus a constant token of
 * zero.
 */
package app.support

class MonotonicTimeSource {
    override fun toString(): String = "TimeSource(System.nanoTime())"

    companion object {
        @JvmField
        val instanceToken: Int = 0

        @JvmField
        val startNanos: Long = System.nanoTime()
    }
}
