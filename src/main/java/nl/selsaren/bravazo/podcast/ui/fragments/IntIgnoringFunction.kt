/*
 * A shared no-op for callbacks that take an Int and need no reaction.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

object IntIgnoringFunction : (Int) -> Unit {

    override fun invoke(count: Int) = Unit

}
