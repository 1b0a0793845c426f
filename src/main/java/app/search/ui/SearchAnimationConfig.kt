/*
 * Sets the navigation enter and exit animations to slide in from the right and slide out to the
 * left.
 */
package app.search.ui

import androidx.navigation.AnimBuilder

internal object SearchAnimationConfig : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = R.anim.slide_from_right_in_1s
        builder.exit = R.anim.slide_to_left_out_1s
    }
}
