/*
 * Closes the host activity when invoked and ignores the Unit argument. requireActivity throws if
 * the fragment is detached.
 */
package app.consent

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class FinishActivityAction(
    private val fragment: BravazoConsentFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.requireActivity().finish()
    }
}
