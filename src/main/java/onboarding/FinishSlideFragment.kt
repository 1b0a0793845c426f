/*
 * Inflates the finish_slide layout as one onboarding page, adding no behaviour.
 */
package onboarding

import androidx.fragment.app.Fragment
import nl.selsaren.bravazo.onboarding.R

class FinishSlideFragment :
    Fragment(R.layout.finish_slide) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
