/*
 * Pairs a target position with whether moving there should animate.
 */
package newspaper.page

data class PositionTransition(val position: Int, val shouldAnimate: Boolean)
