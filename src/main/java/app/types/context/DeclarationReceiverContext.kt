/*
 * Receiver context bound to an a_2 declaration descriptor. It forwards its receiver type and
 * optional TypeHolder to ReceiverContext and keeps a nullable f_2 context.
 */
package app.types.context

import p8.C_2
import z7.a_2
import Y7.f_2

class DeclarationReceiverContext(
    val declarationDescriptor: a_2,
    receiverType: C_2,
    private val context: f_2?,
    typeHolder: TypeHolder?,
) : ReceiverContext(receiverType, typeHolder), ContextHolder {
    override fun getContext() = context

    override fun toString(): String = "Cxt { $declarationDescriptor }"
}
