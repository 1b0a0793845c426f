/*
 * Calls the view model's saveConsent with the selection as it stands, without changing it.
 */
package app.consent

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class ReloadConsentAction(
    private val fragment: BravazoConsentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.saveConsent()
    }
}
