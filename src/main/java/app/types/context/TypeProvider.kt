/*
 * TypeHolder that additionally supplies a receiver type of type C_2.
 */
package app.types.context

import p8.C_2

interface TypeProvider : TypeHolder {
    fun getReceiverType(): C_2
}
