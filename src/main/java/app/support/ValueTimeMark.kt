/*
 * Wraps a raw Long reading as a time mark and measures the distance to another mark as an encoded
 * duration built with Durations and DurationFactory. compareTo and minus both rest on that
 * subtraction, while equality and hashing use only reading. Readings of Long.MAX_VALUE or
 * Long.MIN_VALUE act as infinite marks. A difference that overflows Long is either rebuilt from
 * whole-millisecond and remainder parts or turned into an infinite duration.
 */
package app.support

import com.google.android.gms.internal.ads.FR

import ranges.LongSpan
import ranges.Ranges

class ValueTimeMark(@JvmField val reading: Long) : ComparableMark {
    /**
     * The sign of this minus other decides the order, so comparing with a mark that is not a
     * ValueTimeMark throws IllegalArgumentException from minus.
     */
    override fun compareTo(other: ComparableMark): Int = Durations.compare(minus(other), 0L)

    override fun equals(other: Any?): Boolean = other is ValueTimeMark && reading == other.reading

    /** Difference between this mark and [other], as an encoded duration. */
    infix fun minus(other: ComparableMark): Long {
        require(other is ValueTimeMark) {
            "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
        }
        val unit = TimeScale.NANOSECONDS
        val otherReading = other.reading
        var result = 0L
        // ((x - 1) or 1) equals Long.MAX_VALUE only for x = Long.MAX_VALUE and x = Long.MIN_VALUE,
        // since Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE.
        if (((otherReading - 1L) or 1L) == Long.MAX_VALUE) {
            // The other reading is infinite
            if (reading != otherReading) {
                val infinite = infiniteOf(otherReading)
                // Negates the magnitude held above bit 0 while keeping the low unit bit.
                result = (-(infinite shr 1) shl 1) + (infinite.toInt() and 1)
            }
        } else if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
            result = infiniteOf(reading)
        } else {
            val difference = reading - otherReading
            // Overflow means the readings have opposite signs and the wrapped difference took
            // otherReading's sign: 6e18 minus -6e18 wraps to a negative number.
            if (((difference xor otherReading).inv() and (difference xor reading)) < 0L) {
                // The subtraction overflowed
                val millis = TimeScale.MILLISECONDS
                // Which branch runs depends on how TimeScale orders NANOSECONDS against
                // MILLISECONDS.
                if (unit.compareTo(millis) < 0) {
                    // Subtract whole milliseconds and the remainders separately, then add them up
                    val unitsPerMilli = FR.l(1L, millis, unit)
                    val wholeMillis = reading / unitsPerMilli - otherReading / unitsPerMilli
                    val remainder = reading % unitsPerMilli - otherReading % unitsPerMilli
                    result = DurationFactory.toDuration(wholeMillis, millis)
                    var remainderDuration = DurationFactory.toDuration(remainder, unit)
                    if (Durations.isInfinite(result)) {
                        // An infinite whole-millisecond part absorbs a finite remainder or one of
                        // the same sign; opposite infinities throw.
                        if (Durations.isInfinite(remainderDuration) && (remainderDuration xor result) < 0L) {
                            throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                        }
                    } else {
                        if (!Durations.isInfinite(remainderDuration)) {
                            // Both parts are decoded by shifting out the low unit bit; equal unit
                            // bits let the magnitudes be added directly.
                            val unitBit = result.toInt() and 1
                            if (unitBit == (remainderDuration.toInt() and 1)) {
                                val sum = (result shr 1) + (remainderDuration shr 1)
                                if (unitBit == 0) {
                                    // A sum within the span is re-encoded by shifting left with
                                    // unit bit 0; larger sums go through fromMillis after division
                                    // by 1000000.
                                    if (LongSpan(-4611686018426999999L, 4611686018426999999L).contains(sum)) {
                                        remainderDuration = sum shl 1
                                    } else {
                                        remainderDuration = DurationFactory.fromMillis(sum / 1000000)
                                    }
                                } else if (LongSpan(-4611686018426L, 4611686018426L).contains(sum)) {
                                    // With unit bit 1 the sum is multiplied by 1000000 and stored
                                    // with unit bit 0 when it fits the span; otherwise it is
                                    // clamped and passed to fromMillis.
                                    remainderDuration = sum * 1000000 shl 1
                                } else {
                                    remainderDuration = DurationFactory.fromMillis(
                                        Ranges.coerceIn(sum, -4611686018427387903L, 4611686018427387903L)
                                    )
                                }
                            } else if (unitBit == 1) {
                                // Parts with different unit bits go to addMixedRanges, the
                                // unit-bit-1 part first.
                                remainderDuration = Durations.addMixedRanges(result shr 1, remainderDuration shr 1)
                            } else {
                                remainderDuration = Durations.addMixedRanges(remainderDuration shr 1, result shr 1)
                            }
                        }
                        result = remainderDuration
                    }
                } else {
                    // The wrapped difference has the opposite sign of the true one, so the
                    // infinity chosen from it is negated: 6e18 minus -6e18 wraps negative and ends
                    // as positive infinity.
                    val infinite = infiniteOf(difference)
                    result = (-(infinite shr 1) shl 1) + (infinite.toInt() and 1)
                }
            } else {
                result = DurationFactory.toDuration(difference, unit)
            }
        }
        return result
    }

    /**
     * Folds the high 32 bits into the low ones, the same mix as Long.hashCode, so equal readings
     * hash equally.
     */
    override fun hashCode(): Int = (reading xor (reading ushr 32)).toInt()

    override fun toString(): String = "ValueTimeMark(reading=$reading)"
}
