package app.search.ui

import androidx.navigation.AnimBuilder as AnimationBuilder

internal object SearchAnimationConfig : (AnimationBuilder) -> Unit {
    override fun invoke(builder: AnimationBuilder) {
        builder.enter = R.anim.slide_from_right_in_1s
        builder.exit = R.anim.slide_to_left_out_1s
    }
}
