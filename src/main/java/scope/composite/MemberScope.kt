/*
 * Defines a scope that lists member names for a class or owner descriptor and writes generated
 * entries into caller-supplied results.
 */
package scope.composite

import builders.ResultBuffer
import naming.Name
import owners.OwnerDescriptor
import descriptors.ClassDescriptor
import com.google.android.gms.internal.ads.Un

/**
 * Liefert Namen zu Deskriptoren und erzeugt zugehörige Einträge in übergebene Ergebnislisten.
 */
interface MemberScope {
    /**
     * Name queries return a new list, while the generate methods return nothing and report only
     * through result.
     */
    fun getNames(context: Un, thisDescriptor: ClassDescriptor): ArrayList<Name>
    fun generateNamed(context: Un, thisDescriptor: ClassDescriptor, name: Name, result: ResultBuffer)
    fun generateByName(context: Un, thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any>)
    fun generateOwnerByName(context: Un, thisDescriptor: OwnerDescriptor, name: Name, result: ArrayList<Any>)
    fun getOwnerNames(context: Un, thisDescriptor: OwnerDescriptor): ArrayList<Name>
    fun generateAll(context: Un, thisDescriptor: ClassDescriptor, result: ArrayList<Any>)
    fun getExtraNames(context: Un, thisDescriptor: ClassDescriptor): ArrayList<Name>

    /**
     * EMPTY is one shared instance, created with the companion.
     */
    companion object {
        /** Zusammengesetzter Scope ohne Delegates. */
        val EMPTY: CompositeMemberScope = CompositeMemberScope()
    }
}
