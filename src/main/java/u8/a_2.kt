/*
 * Holds two values of one type, a and b. Equality and hashing depend on both values and accept
 * nulls, and toString labels them lower and upper under ApproximationBounds.
 */
package u8

class a_2<T>(
    val a: T,
    val b: T
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is a_2<*>) return false

        if (a != other.a) return false
        if (b != other.b) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes as 0, and the result is 31 × hash(a) + hash(b), which agrees with
        // equals.
        var result = a?.hashCode() ?: 0
        result = 31 * result + (b?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApproximationBounds(lower=$a, upper=$b)"
    }
}
