/*
 * TypeHolder that also hands out a class descriptor of type e_2.
 */
package app.types.context

import z7.e_2

interface ClassDescriptorHolder : TypeHolder {
    fun getClassDescriptor(): e_2
}
