/*
 * Keeps its three constructor arguments unchanged as the read-only fields a, b and c, in that
 * order.
 */
package u8

import p8.C_2
import z7.W_2

class d_2(
    typeParameter: W_2,
    inProjection: C_2,
    outProjection: C_2
) {
    val a: W_2 = typeParameter
    val b: C_2 = inProjection
    val c: C_2 = outProjection
}
