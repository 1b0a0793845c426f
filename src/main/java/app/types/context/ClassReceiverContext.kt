/*
 * Receiver context bound to an e_2 class descriptor with an optional f_2 context. It passes null
 * where DeclarationReceiverContext passes a TypeHolder.
 */
package app.types.context

import p8.C_2
import z7.e_2
import Y7.f_2

class ClassReceiverContext(
    val classDescriptor: e_2,
    receiverType: C_2,
    private val context: f_2?
) : ReceiverContext(receiverType, null), ContextHolder {
    override fun getContext() = context

    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
