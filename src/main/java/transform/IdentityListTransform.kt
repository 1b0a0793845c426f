/*
 * A ListTransform that returns the given list instance as it is, without copying.
 */
package transform

object IdentityListTransform : ListTransform {
    override fun transform(list: List<Any?>) = list
}
