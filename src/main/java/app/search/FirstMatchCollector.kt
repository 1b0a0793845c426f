/*
 * Once holder is filled, b skips further predicate calls, c reports true only while holder is
 * empty, and a returns the match or null.
 */
package app.search

import kotlin.jvm.internal.Ref

// Stores the first node accepted by predicate in holder.
class FirstMatchCollector(
    private val holder: Ref.ObjectRef<z7.b_2?>,
    private val predicate: (z7.b_2) -> Boolean
) : x8.a_2.b_2<z7.b_2, z7.b_2?>() {

    override fun a() = holder.element

    override fun b(current: z7.b_2) {
        if (holder.element === null && predicate(current)) {
            holder.element = current
        }
    }

    override fun c(current: z7.b_2) =
        null === holder.element
}
