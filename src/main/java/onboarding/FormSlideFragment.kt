/*
 * Inflates the form_slide layout as one onboarding page, with no extra logic.
 */
package onboarding

import androidx.fragment.app.Fragment
import nl.selsaren.bravazo.onboarding.R

class FormSlideFragment :
    Fragment(R.layout.form_slide) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
