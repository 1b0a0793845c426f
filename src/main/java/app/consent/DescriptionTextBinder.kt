/*
 * Writes the description string into the fragment's description view when invoked as a (String) ->
 * Unit callback.
 */
package app.consent

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class DescriptionTextBinder(
    private val fragment: BravazoConsentFragment
) : (String) -> Unit {

    override fun invoke(description: String) {
        fragment.binding.description.text = description
    }
}
