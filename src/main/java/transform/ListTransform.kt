/*
 * Contract for turning a list of arbitrary, possibly null items into another list.
 */
package transform

interface ListTransform {
    fun transform(list: List<Any?>): List<Any?>
}
