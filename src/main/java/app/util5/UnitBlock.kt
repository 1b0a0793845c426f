/*
 * Adapts a lambda to a function-typed class, forwarding each argument unchanged.
 */
package app.util5

class UnitBlock(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        block(p1)
    }
}
