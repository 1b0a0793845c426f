/*
 * g returns null for any key that is not a c8.b_2. For a c8.b_2 key it returns b(), or a j0_2
 * built from b().type and 3 when b().c() is true.
 */
package u8

import c8.b_2
import p8.b0_2
import p8.d0_2
import p8.h0_2
import p8.j0_2

class c_2 : d0_2() {

    override fun g(key: b0_2): h0_2? {
        val errorType = key as? b_2 ?: return null
        if (errorType.b().c()) {
            return j0_2(errorType.b().type, 3)
        }
        return errorType.b()
    }
}
