/*
 * Accepts every listed consent by selecting all option values from the current UI state, then
 * saving.
 */
package app.consent

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class SaveConsentAction(
    private val fragment: BravazoConsentFragment
) : () -> Unit {

    override fun invoke() {
        val vm = fragment.viewModel
        // Nothing is selected or saved while uiState holds no value yet.
        vm.uiState.value?.let { state ->
            vm.selectedConsents.value = state.consents.map { it.value }.toSet()
            vm.saveConsent()
        }
    }
}
