/*
 * Wraps a b_2 descriptor, held as e_2, and derives its type from w(). Equality and hashing use
 * only that descriptor.
 */
package app.types.context

import C7.b_2
import p8.C_2
import z7.e_2

class ClassTypeHolder(
    classDescriptor: b_2
) : TypeHolder, ClassDescriptorHolder {
    private val classDescriptor: e_2 = classDescriptor

    override fun getType(): C_2 = classDescriptor.w()

    override fun toString(): String = "Class{${type}}"
    override fun equals(other: Any?): Boolean =
        other is ClassTypeHolder && classDescriptor == other.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()
    override fun getClassDescriptor(): e_2 = classDescriptor
    /**
     * Not part of equals or hashCode, so setting it never changes equality.
     */
    var cachedDescriptor: e_2? = null
}
