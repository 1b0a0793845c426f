/*
 * Fans each MemberScope call out to a list of delegate scopes: name queries concatenate the
 * delegates' lists, and generation calls hand the same caller-owned result to each delegate in
 * turn.
 */
package scope.composite

import builders.ResultBuffer
import naming.Name
import owners.OwnerDescriptor
import descriptors.ClassDescriptor
import com.google.android.gms.internal.ads.Un

/**
 * Komponiert mehrere [MemberScope]s zu einem einzigen Scope.
 *
 * Verhalten:
 * - Namenslisten werden über alle Delegates zusammengeführt.
 * - Erzeugungsaufrufe werden an jeden Delegate mit derselben Ergebnisliste weitergereicht.
 */
class CompositeMemberScope : MemberScope {

    /**
     * Delegates are visited in list order, which fixes both the order of returned names and the
     * order in which entries reach a result.
     */
    val delegates: List<MemberScope> = emptyList()

    /**
     * Returns a fresh list and keeps duplicates, so delegates yielding [a, b] and [b] give [a, b,
     * b].
     */
    override fun getNames(context: Un, thisDescriptor: ClassDescriptor): ArrayList<Name> =
        delegates.flatMapTo(ArrayList()) { member -> member.getNames(context, thisDescriptor) }

    /**
     * The composite neither clears nor reads result, so each delegate sees whatever earlier
     * delegates wrote into it.
     */
    override fun generateNamed(context: Un, thisDescriptor: ClassDescriptor, name: Name, result: ResultBuffer) =
        delegates.forEach { member -> member.generateNamed(context, thisDescriptor, name, result) }

    override fun generateByName(context: Un, thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any>) =
        delegates.forEach { member -> member.generateByName(context, thisDescriptor, name, result) }

    override fun generateOwnerByName(context: Un, thisDescriptor: OwnerDescriptor, name: Name, result: ArrayList<Any>) =
        delegates.forEach { member -> member.generateOwnerByName(context, thisDescriptor, name, result) }

    /**
     * Same concatenation as getNames, but for owner descriptors.
     */
    override fun getOwnerNames(context: Un, thisDescriptor: OwnerDescriptor): ArrayList<Name> =
        delegates.flatMapTo(ArrayList()) { member -> member.getOwnerNames(context, thisDescriptor) }

    override fun generateAll(context: Un, thisDescriptor: ClassDescriptor, result: ArrayList<Any>) =
        delegates.forEach { member -> member.generateAll(context, thisDescriptor, result) }

    override fun getExtraNames(context: Un, thisDescriptor: ClassDescriptor): ArrayList<Name> =
        delegates.flatMapTo(ArrayList()) { member -> member.getExtraNames(context, thisDescriptor) }
}
