/*
 * Inflates the info_slide layout as one onboarding page, with no extra logic.
 */
package onboarding

import androidx.fragment.app.Fragment
import nl.selsaren.bravazo.onboarding.R

class InfoSlideFragment :
    Fragment(R.layout.info_slide) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
