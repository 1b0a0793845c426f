/*
 * Returns true only when the argument's W0() result is an instance of c8.b_2.
 */
package u8

import p8.s0_2

object b_2 : (s0_2) -> Boolean {

    override fun invoke(type: s0_2): Boolean {
        return type.W0() is c8.b_2
    }
}
