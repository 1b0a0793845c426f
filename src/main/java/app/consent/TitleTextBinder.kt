/*
 * Writes the title string into the fragment's title view when invoked as a (String) -> Unit
 * callback.
 */
package app.consent

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class TitleTextBinder(
    private val fragment: BravazoConsentFragment
) : (String) -> Unit {

    override fun invoke(title: String) {
        fragment.binding.title.text = title
    }
}
