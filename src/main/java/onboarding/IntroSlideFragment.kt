/*
 * Declares a slide fragment that inflates the intro_slide layout and holds a constant default
 * index of zero.
 */
package onboarding

import androidx.fragment.app.Fragment
import nl.selsaren.bravazo.onboarding.R

class IntroSlideFragment :
    Fragment(R.layout.intro_slide) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
